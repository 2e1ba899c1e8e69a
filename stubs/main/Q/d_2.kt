// Hand-ons for the shrunk build's Q.d_2: runtime helpers the compiled code calls (Updater.set,
// updateChangedFlags, mutableStateOf, collectAsState).
package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags

object d_2 {
    /** Updater.set: applies [value] to the node being emitted when it is new or changed. */
    @JvmStatic
    fun <N, V> Q(composer: Composer, block: N.(V) -> Unit, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    @JvmStatic
    fun U(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun <T> J(value: T): MutableState<T> = mutableStateOf(value)
}
