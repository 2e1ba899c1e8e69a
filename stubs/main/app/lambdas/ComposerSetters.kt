// Hand-on for app.lambdas.ComposerSetters: updateChangedFlags (a restart block's $changed) and
// Updater.set (a node setter applied when the value is new or changed).
package app.lambdas

import androidx.compose.runtime.Composer

object ComposerSetters {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = Q.d_2.U(flags)

    @JvmStatic
    fun set(composer: Composer, block: Function2<*, *, *>, value: Any?) = Q.d_2.Q(composer, block, value)
}
