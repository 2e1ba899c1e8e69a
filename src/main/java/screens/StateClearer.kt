package screens

import androidx.compose.runtime.MutableState

/** A dismiss action: empties [state] (the wallet detail's selected transaction, whose sheet then closes). */
class StateClearer(
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
