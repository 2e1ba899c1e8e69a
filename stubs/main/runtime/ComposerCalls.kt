// Hand-ons for the runtime names of the written-out code of TypefaceCompatBase: the Composer's calls
// under those names, Composer.Empty, the structural equality policy, and RuntimeHelpers' calls of
// node setters, collectAsState, LaunchedEffect and mutableStateOf.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.flow.StateFlow

fun Composer.canSkip(): Boolean = skipping
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

object Composers {
    @JvmField val EMPTY: Any = Composer.Empty
}

object StateMarkers {
    @JvmField val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** Updater.set on the node being emitted. */
fun RuntimeHelpers.setNodeValue(composer: Composer, block: Function2<*, *, *>, value: Any?) = applySetter(composer, block, value)

fun <T> RuntimeHelpers.collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = ComposeCalls.collectAsState(flow, composer)

fun RuntimeHelpers.launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) = ComposeCalls.launchedEffect(composer, block, key)

fun RuntimeHelpers.mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
    androidx.compose.runtime.mutableStateOf(value, policy)
