/*
 * Builds the address edit form as a scrollable column with a capped width. It shows a label field,
 * a private key card, a watch-only card when xpub mode is on, an address card, an error line, and
 * Cancel and OK buttons. All edited values live in MutableState objects passed in by the caller,
 * so the cards and the OK handler read and write the same values; the composable itself remembers
 * only the scroll position. OK hands these states to saveAddressDetails with the view model,
 * onDismiss and the fixed addressType. Cancel calls onDismiss directly.
 */
package app.wallet

import com.ixdevo.zagyvakey.R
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
import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import app.ui2.ScreenContent
import androidx.compose.ui.platform.ClipboardManager

/**
 * Plain fields such as keyInvalid, keyAddress, xpubInvalid, firstXpubAddress, shownAddress,
 * addressType and enabled are vals fixed for this instance, so showing new values takes a new
 * instance. The MutableState fields carry edits across recompositions.
 */
internal class AddressDetailsContent(
    private val focusManager: FocusManager,
    private val labelState: MutableState<String>,
    private val keyInvalid: Boolean,
    private val keyAddress: String?,
    private val wifState: MutableState<String>,
    private val keyVisibleState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val scanWif: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val scanPrompt: String,
    private val clipboard: ClipboardManager,
    private val onContinue: () -> Unit,
    private val addressTypeState: MutableState<AddressType>,
    private val xpubModeState: MutableState<Boolean>,
    private val xpubInvalid: Boolean,
    private val firstXpubAddress: String?,
    private val xpubState: MutableState<String>,
    private val scanXpub: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val infoState: MutableState<Boolean>,
    private val shownAddress: String,
    private val addressType: AddressType?,
    private val watchAddressState: MutableState<String>,
    private val scanAddress: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val onDismiss: () -> Unit,
    private val viewModel: WalletListViewModel,
    private val enabled: Boolean
) {
    /**
     * Must run inside a composition; innerPadding is normally the scaffold's content padding and
     * is applied before any of the form's own spacing.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The Box fills the screen and aligns the column at top centre, so a column narrower than
        // the screen sits in the middle.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopCenter,
        ) {
            // widthIn comes before fillMaxWidth, so a 400.dp screen gives a 400.dp column and an
            // 800.dp screen gives 560.dp. The padding comes after verticalScroll, so the 16.dp
            // inset scrolls with the content. The Unit key sets up the tap detector once, and
            // recomposition does not restart it.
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
                // Every keystroke goes straight into labelState, which the OK handler later passes
                // to saveAddressDetails. The Done action clears focus instead of moving to the
                // next field.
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
                    text = stringResource(R.string.private_key_heading),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The arguments are positional, so their order must match AddressDetailsCard's
                // parameters; invoke(this) hands it the Card's ColumnScope.
                Card(modifier = Modifier.fillMaxWidth()) {
                    // The first card and saveAddressDetails share wifState, errorState,
                    // addressTypeState and xpubModeState. Changes made in the card are therefore what gets
                    // saved.
                    AddressDetailsCard(
                        keyInvalid,
                        focusManager,
                        keyAddress,
                        wifState,
                        keyVisibleState,
                        errorState,
                        scanWif,
                        scanPrompt,
                        clipboard,
                        onContinue,
                        addressTypeState,
                        xpubModeState
                    ).invoke(this)
                }
                // The second section is shown only while xpubModeState is true. It reuses
                // scanPrompt, clipboard, errorState and addressTypeState from the first card.
                if (xpubModeState.value) {
                    Text(
                        text = stringResource(R.string.wallet_watch_only_heading),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Card(modifier = Modifier.fillMaxWidth()) {
                        // xpubInvalid and firstXpubAddress are fixed for this instance, so this
                        // card shows them as given, while edits go to xpubState.
                        AddressSummaryCard(
                            xpubInvalid,
                            focusManager,
                            firstXpubAddress,
                            xpubState,
                            errorState,
                            scanXpub,
                            scanPrompt,
                            clipboard,
                            addressTypeState
                        ).invoke(this)
                    }
                }
                // The heading takes weight(1f), so it fills whatever width the 32.dp button leaves
                // and pushes the button to the right end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.address_heading),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // The info button only sets infoState to true. Nothing here resets it.
                    IconButton(onClick = { infoState.value = true }, modifier = Modifier.size(32.dp)) {
                        // With a null contentDescription, accessibility services get no label for
                        // this button.
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
                // Unlike the other cards, ScreenContent's invoke receives the Card scope,
                // currentComposer and 0 as explicit arguments.
                Card(modifier = Modifier.fillMaxWidth()) {
                    // wifState is passed to this card as well as the first one. An edit in
                    // either card updates the same value.
                    ScreenContent(
                        focusManager,
                        shownAddress,
                        addressType,
                        wifState,
                        watchAddressState,
                        scanAddress,
                        scanPrompt,
                        clipboard
                    ).invoke(this, currentComposer, 0)
                }
                // A non-null message is shown as error text under the cards, and null hides it.
                // The cards and saveAddressDetails all get errorState, so any of them can set or
                // clear it.
                errorState.value?.let { message ->
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Both buttons use weight(1f), so they split the width equally after the 12.dp
                // gap. The 8.dp top padding adds to the column's 16.dp spacing, giving 24.dp above
                // the buttons.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Cancel writes no state, so any edits stay in the MutableStates the caller
                    // owns.
                    OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    // OK passes the state holders rather than their values, so saveAddressDetails
                    // reads the text as it is at tap time and can set errorState. Only this button
                    // depends on enabled; Cancel can always be tapped.
                    Button(
                        onClick = {
                            saveAddressDetails(
                                viewModel,
                                onDismiss,
                                addressType,
                                errorState,
                                xpubModeState,
                                xpubState,
                                labelState,
                                addressTypeState,
                                wifState,
                                watchAddressState
                            )
                        },
                        modifier = Modifier.weight(1f),
                        enabled = enabled,
                    ) {
                        // Both labels come from the platform's android.R strings, so they follow
                        // the system language without app resources.
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
