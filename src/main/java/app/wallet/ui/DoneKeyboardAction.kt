package app.wallet.ui

import androidx.compose.foundation.text.KeyboardActionScope

/** Keyboard action of a text field (kind 3): calls [onDone]. */
class DoneKeyboardAction(
    private val onDone: () -> Unit,
    private val kind: Int,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onDone()
    }
}
