package app.state

import androidx.compose.runtime.MutableState

/** Closes what [shown] shows (a dialog): sets it to false. */
class StateReset(
    private val shown: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (shown as MutableState<Boolean>).value = false
    }
}

/** A text field's change callback that keeps the typed text in [target]. */
class StateSetter(
    private val target: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (target as MutableState<String>).value = value
    }
}
