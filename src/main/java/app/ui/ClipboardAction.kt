package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager

/** Paste: kind 0 puts the clipboard's text, trimmed, into [state]; an empty clipboard changes nothing. */
class ClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val state: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val text = clipboardManager.getText()?.text ?: return
        state.value = text.trim()
    }
}
