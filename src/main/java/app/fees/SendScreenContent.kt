/*
 * Draws the send form as one scrollable column whose width is capped. On each composition it reads
 * a single snapshot of the send state. It hands that snapshot's fields, along with the amount,
 * maximum and fee passed in from outside, to a fixed series of cards. Callbacks are built from the
 * view model, the scan launcher or the clipboard and kept with remember, so the cards get the same
 * objects across recompositions. The only state this code writes directly is the picker's
 * visibility flag. The hardware-wallet flag decides which send button is shown, and both buttons
 * use the same enablement rule.
 */
package app.fees

import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ScanLauncher
import app.send.AddressInputCard
import app.send.AmountCard
import app.send.FeeCard
import app.send.SecretFieldCard
import app.send.StatusCard
import app.send.TotalCard
import com.ixdevo.zagyvakey.R

/**
 * amountSats, maxSats and feeSats arrive already computed. This class only compares and displays
 * them and never derives them, so changing how they are calculated happens where the instance is
 * built.
 */
class SendScreenContent(
    private val focusManager: FocusManager,
    private val viewModel: SendViewModel,
    private val scanLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val scanPrompt: String,
    private val amountSats: Long,
    private val maxSats: Long,
    private val clipboard: ClipboardManager,
    private val feeSats: Long,
    private val uiState: State<SendUiState>,
    private val pickerVisible: MutableState<Boolean>
) {

    /**
     * As an invoke operator, an instance can be called like a composable function, for example
     * content(innerPadding) inside a scaffold body.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Reading uiState.value during composition subscribes this content to the State. Any new
        // SendUiState therefore recomposes the whole form from this one snapshot.
        val state = uiState.value
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopCenter
        ) {
            // widthIn(max = 600.dp) comes before fillMaxWidth. On wide screens the column stops at
            // 600dp and the Box centres it, while on narrow screens it fills the width. padding
            // comes last, so the scroll and tap areas also cover the padded margin.
            Column(
                modifier = Modifier
                    .widthIn(max = 600.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .pointerInput(Unit) {
                        // A tap on empty space takes focus away from any text field. The Unit key
                        // means the detector is never restarted, which works because focusManager
                        // is fixed for each instance.
                        detectTapGestures(onTap = { focusManager.clearFocus() })
                    }
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {

                // The same needsKey flag also decides whether canSend requires tempWifValid.
                if (state.needsKey) {
                    SecretFieldCard(
                        state.tempWif,
                        state.tempWifValid,
                        state.tempWifError,
                        remember(viewModel) { SendEventHandler(viewModel, 1) },
                        remember(scanLauncher, scanPrompt) { ScanLauncher(scanLauncher, scanPrompt, 3) }
                    )
                }
                // The status card receives the whole snapshot rather than selected fields.
                StatusCard(state)
                // Each handler is keyed on viewModel. A new object is built only when the view
                // model changes, not on every state update.
                AmountCard(
                    state, amountSats, maxSats,
                    remember(viewModel) { SendEventHandler(viewModel, 3) },
                    remember(viewModel) { SendEventHandler(viewModel, 4) },
                    remember(viewModel) { SendEventHandler(viewModel, 5) },
                    remember(viewModel) { SendActionHandler(viewModel, 6) }
                )
                // The paste lambda is keyed on clipboard as well, so a changed clipboard is never
                // read through a stale lambda.
                AddressInputCard(
                    state.recipientAddress,
                    state.isAddressValid,
                    remember(viewModel) { SendEventHandler(viewModel, 6) },
                    remember(scanLauncher, scanPrompt) { ScanLauncher(scanLauncher, scanPrompt, 2) },
                    remember(viewModel, clipboard) {
                        { viewModel.pasteRecipient(clipboard) }
                    },
                    remember { { pickerVisible.value = true } }
                )
                // feeSats is passed next to the state, so the card shows the value the caller
                // computed rather than reading it from the state.
                FeeCard(
                    state, feeSats,
                    remember(viewModel) { SendEventHandler(viewModel, 2) }
                )
                // The error text is shown under a fixed prefix in the theme's error colour. A null
                // error adds nothing to the column.
                state.error?.let {
                    Text(
                        text = "Hiba: $it",
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 16.sp
                    )
                }
                // The summary needs both a loaded balance and a positive amount.
                state.balance?.let { bal ->
                    if (amountSats > 0) {
                        // The loaded balance is passed alongside amount and fee. For example,
                        // amountSats 0 skips this card even when a balance is present.
                        TotalCard(amountSats, feeSats, bal)
                    }
                }

                // Sending stays disabled unless every check holds: a valid address, an amount above
                // zero and no larger than the most that can be sent, a finished balance load, at
                // least one UTXO, and a valid temporary key when one is needed. For example,
                // amountSats 0 or an empty utxos list keeps the button off.
                val canSend = state.isAddressValid && amountSats > 0 &&
                        amountSats <= maxSats &&
                        !state.isLoadingBalance &&
                        state.utxos.isNotEmpty() &&
                        (!state.needsKey || state.tempWifValid)
                // Both branches use the same canSend value. They differ only in their action
                // handler and button label.
                if (state.isHardwareWallet) {
                    Button(
                        onClick = remember(viewModel) { SendActionHandler(viewModel, 4) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = canSend
                    ) { Text(stringResource(R.string.send_button_psbt)) }
                } else {
                    Button(
                        onClick = remember(viewModel) { SendActionHandler(viewModel, 5) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = canSend
                    ) { Text(stringResource(R.string.send_button_send)) }
                }
                // The trailing spacer leaves room below the button when the form is scrolled to
                // its end.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
