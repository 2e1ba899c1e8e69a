package app.receive

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The receive screen's two buttons. Kind 0: [target] is the clipboard, [address] is copied and the
 * button says so. Any other kind: [target] is the view-model, the wallet [address]'s HD index is
 * advanced (a new address is derived) and the copied mark is cleared.
 */
class ReceiveButtonClick(
    val target: Any,
    val address: String,
    val copied: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as ClipboardManager).setText(AnnotatedString(address))
                copied.value = true
            }
            else -> {
                val viewModel = target as ReceiveViewModel
                viewModel.viewModelScope.launch { AdvanceHdIndex(viewModel, address).run() }
                copied.value = false
            }
        }
    }
}
