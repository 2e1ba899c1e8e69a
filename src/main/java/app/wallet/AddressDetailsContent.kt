package app.wallet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ixdevo.zagyvakey.crypto.AddressType
import app.backnav.ScanResultLauncher
import app.ui2.ScreenContent
import app.input2.CopyAction

/**
 * Every MutableState here is owned by the caller. Edits made on this screen stay in that state
 * across recomposition and are read back by saveAddressDetails when OK is pressed.
 */
internal class AddressDetailsContent(
    private val focusManager: FocusManager,
    private val labelState: MutableState<String>,
    private val showHeader: Boolean,
    private val addressLabel: String?,
    private val balanceState: MutableState<String>,
    private val nameState: MutableState<Boolean>,
    private val messageState: MutableState<String?>,
    private val onCopy: ScanResultLauncher,
    private val qrPayload: String,
    private val config: CopyAction,
    private val onConfirm: () -> Unit,
    private val feeState: MutableState<AddressType>,
    private val loadingState: MutableState<Boolean>,
    private val isExpanded: Boolean,
    private val memo: String?,
    private val secondaryState: MutableState<String>,
    private val onSecondary: ScanResultLauncher,
    private val inputState: MutableState<Boolean>,
    private val addressText: String,
    private val addressType: AddressType?,
    private val scanState: MutableState<String>,
    private val onSend: ScanResultLauncher,
    private val onDismiss: () -> Unit,
    private val presenter: WalletViewModel2,
    private val enabled: Boolean
) {
    /**
     * Draws the form inside the scaffold's innerPadding. The column is capped at 560dp and pinned
     * top-centre, so it does not stretch across wide screens.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Padding comes after pointerInput, so taps in the 16dp margin also clear focus.
            // verticalScroll comes first, so the whole form scrolls when it is taller than the
            // screen.
            Column(
                modifier = Modifier
                    .widthIn(max = 560.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    // Tapping outside a field drops the keyboard focus
                    .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Pressing Done on the keyboard only clears focus. Nothing is saved until the OK
                // button runs saveAddressDetails.
                OutlinedTextField(
                    value = labelState.value,
                    onValueChange = { labelState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Label") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                )
                Text(
                    text = stringResource(2131689835),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
                Card(modifier = Modifier.fillMaxWidth()) {
                    // The first card and saveAddressDetails share balanceState, messageState,
                    // feeState and loadingState. Changes made in the card are therefore what gets
                    // saved.
                    AddressDetailsCard(
                        showHeader,
                        focusManager,
                        addressLabel,
                        balanceState,
                        nameState,
                        messageState,
                        onCopy,
                        qrPayload,
                        config,
                        onConfirm,
                        feeState,
                        loadingState
                    ).invoke(this)
                }
                // The second section is shown only while loadingState is true. It reuses
                // qrPayload, config, messageState and feeState from the first card.
                if (loadingState.value) {
                    Text(
                        text = stringResource(2131689605),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Card(modifier = Modifier.fillMaxWidth()) {
                        SecondaryDetailsCard(
                            isExpanded,
                            focusManager,
                            memo,
                            secondaryState,
                            messageState,
                            onSecondary,
                            qrPayload,
                            config,
                            feeState
                        ).invoke(this)
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(2131689834),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // The info button only sets inputState to true. Nothing here resets it.
                    IconButton(onClick = { inputState.value = true }, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
                Card(modifier = Modifier.fillMaxWidth()) {
                    // balanceState is passed to this card as well as the first one. An edit in
                    // either card updates the same value.
                    ScreenContent(
                        focusManager,
                        addressText,
                        addressType,
                        balanceState,
                        scanState,
                        onSend,
                        qrPayload,
                        config
                    ).invoke(this, currentComposer, 0)
                }
                // A non-null message is shown as error text under the cards, and null hides it.
                // The cards and saveAddressDetails all get messageState, so any of them can set or
                // clear it.
                messageState.value?.let { message ->
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Cancel calls onDismiss directly and never calls saveAddressDetails.
                    OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    // OK passes every edited state to saveAddressDetails, along with onDismiss.
                    // While enabled is false the button ignores taps.
                    Button(
                        onClick = {
                            saveAddressDetails(
                                presenter,
                                onDismiss,
                                addressType,
                                messageState,
                                loadingState,
                                secondaryState,
                                labelState,
                                feeState,
                                balanceState,
                                scanState
                            )
                        },
                        modifier = Modifier.weight(1f),
                        enabled = enabled,
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
