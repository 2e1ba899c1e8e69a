package app.ui2

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** Copies [text] to the clipboard (the PSBT screen's Copy). */
class CopyLambda(
    private val clipboard: ClipboardManager,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
    }
}
