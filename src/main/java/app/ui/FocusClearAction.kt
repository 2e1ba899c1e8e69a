package app.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.text.KeyboardActionScope

class FocusClearAction(@JvmField val focusManager: FocusManager, @JvmField val kind: Int) : Function1 {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            // These kinds accept a null argument; every other kind needs a non-null KeyboardActionScope or throws.
            1, 3, 7, 10, 15, 17 -> {
                argument as i0.c_2?
                h0.g_2.a(focusManager)
            }
            else -> {
                // Keyboard action variants
                val keyboardActionScope = argument as KeyboardActionScope
                h0.g_2.a(focusManager)
            }
        }
        return Unit
    }
}
