package callbacks

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import com.journeyapps.barcodescanner.ScanOptions

/** The keyboard's Done action of the wallet forms' fields: drops the focus. */
class FocusAction(
    private val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = focusManager.clearFocus()
}

/** Starts the QR scanner ([launcher], journeyapps' ScanContract) with [prompt] shown over the camera. */
class LaunchAction(
    private val launcher: ActivityResultLauncher<ScanOptions>,
    private val prompt: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = launcher.launch(ScanOptions().setPrompt(prompt))
}

/** Puts the clipboard's text, trimmed, into [target]; an empty clipboard leaves it as it is. */
class PasteAction(
    private val clipboard: ClipboardManager,
    private val target: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val text = clipboard.getText()?.text ?: return
        (target as MutableState<String>).value = text.trim()
    }
}
