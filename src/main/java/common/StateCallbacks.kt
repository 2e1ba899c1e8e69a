package common

import androidx.compose.runtime.MutableState

/** A text field's change callback that keeps nothing (the key field of the edit screen is read-only). */
class FixedCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
    }
}

/** The address field's change callback: the typed text goes into [target] ([source] only shows it). */
class StateChange(
    @Suppress("UNUSED_PARAMETER") source: Any?,
    private val target: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (target as MutableState<String>).value = value
    }
}

/** Flips the Boolean in [state] (the edit screen's watch-only confirmation). */
class StateToggle(
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        flag.value = !flag.value
    }
}
