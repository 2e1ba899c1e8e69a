// Hand-ons for app.lambdas names of the wallet forms' written-out code (app.ui2.ScreenContent): the
// MutableState type, the replace group as startGroup, Updater.set as ComposeNodeState.set and a
// composition local as CompositionLocalKey.
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias CompositionLocalKey = CompositionLocal<*>

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

object ComposeNodeState {
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = Q.d_2.Q(composer, block, value)
}
