package dialogparts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The Send screen's error dialog: its button and top bar are ComposableContent's bodies (kinds 10
// and 12) on the nav controller.
typealias NavButtons = app.almeto.ComposableContent

/** A dialog's message text (kind 1: the Send screen's error). */
class MessageText(private val text: String, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text)
    }
}
