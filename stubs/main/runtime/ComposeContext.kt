// Hand-ons for the names that the written-out compiled code gives the Compose runtime (package
// runtime): the Composer's calls that no single library call stands for under the names that code uses.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

/** The restart block of a restart group: the function to call again with the same arguments. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

object RuntimeHelpers {
    /** Updater.set: applies [value] to the node being emitted when it is new or changed. */
    @JvmStatic
    fun applySetter(composer: Composer, block: Function2<*, *, *>, value: Any?) = Q.d_2.Q(composer, block, value)

    /** The composition's coroutine scope, as rememberCoroutineScope makes it. */
    @JvmStatic
    fun createCoroutineScope(composer: Composer): kotlinx.coroutines.CoroutineScope = CompositionScopes.create(composer)

    @JvmStatic
    fun mutableStateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): androidx.compose.runtime.MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
