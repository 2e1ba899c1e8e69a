package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/** Keyboard action of a text field (kinds 2 and 4): clears the focus, closing the keyboard. */
class FocusKeyboardAction(
    private val focusManager: FocusManager,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
