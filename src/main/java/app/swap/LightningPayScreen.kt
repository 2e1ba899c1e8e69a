/*
 * Builds the Lightning pay screen around a SwapViewModel that AppViewModelFactory creates for the
 * wallet address and the invoice text. The view-model's state flow is collected once and shared:
 * the bottom bar reads its status, and WalletPanel kind 2 gets the whole state to draw the body.
 * Paste hands the clipboard text to onInvoicePasted, and Clear calls clearInvoice. Both buttons
 * show only while the status is READY or FAILED, so they are hidden while loading, broadcasting,
 * waiting for the swap service and after payment.
 */
package app.swap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.almeto.ComposableContent
import app.ui.WalletPanel

/**
 * The Lightning pay screen: the invoice payment content (WalletPanel case 2) under its top bar,
 * with Paste and Clear of the invoice below while no payment is under way.
 */
@Composable
fun LightningPayScreen(address: String, invoice: String, navController: NavHostController) {
    // viewModel() returns the same instance across recompositions, so the invoice load started in
    // its init block runs once per owner.
    val viewModel: SwapViewModel = viewModel(factory = AppViewModelFactory(address, 0, invoice))
    // Holds the flow's latest value as Compose state, so a status change recomposes both the
    // bottom bar and the body.
    val uiState = viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    val clipboard = LocalClipboardManager.current
    Scaffold(
        topBar = { ComposableContent(navController, 5).invoke(currentComposer, 0) },
        bottomBar = {
            val status = uiState.value.status
            if (status == SwapStatus.READY || status == SwapStatus.FAILED) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // An empty clipboard, or one without text, does nothing, and onInvoicePasted
                    // also ignores blank text.
                    Button(
                        onClick = { clipboard.getText()?.text?.let { viewModel.onInvoicePasted(it) } },
                        modifier = Modifier.weight(1f),
                        content = ButtonContent.PASTE_INVOICE
                    )
                    OutlinedButton(onClick = { viewModel.clearInvoice() }, content = ButtonContent.CLEAR)
                }
            }
        }
    ) { padding ->
        // The content reads the state as the MutableState that collectAsState hands back.
        WalletPanel(navController, viewModel, focusManager, uiState, 2).invoke(padding, currentComposer, 0)
    }
}
