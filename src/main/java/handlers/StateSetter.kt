package handlers

import androidx.compose.runtime.MutableState

/** Sets a flag state: kind 4 closes (false), e.g. the Send screen's address-book picker. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
