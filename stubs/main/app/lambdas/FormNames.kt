// Hand-on for an app.lambdas name of the wallet forms' written-out code (app.ui2.ScreenContent):
// Updater.set as ComposeNodeState.set.
package app.lambdas

import androidx.compose.runtime.Composer

object ComposeNodeState {
    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = Q.d_2.Q(composer, block, value)
}
