/*
 * Renders the private-key entry step as a Compose card with a masked key field, Clear, Scan, Paste
 * and Continue buttons, three chips for SegWit, Legacy or watch-only, and a status line. Each edit
 * writes straight into caller-owned MutableState values, and any edit that replaces the key also
 * clears errorText. The card does no validation of its own. The caller reads keyText, addressType
 * and isWatchOnly when onContinue fires, then rebuilds the card with new highlighted and
 * keyAddress values to show the outcome. Scanning only launches the caller's launcher, so whoever
 * registered that launcher must handle the scan result.
 */
package app.wallet

import com.ixdevo.zagyvakey.R
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.journeyapps.barcodescanner.ScanOptions
import com.ixdevo.zagyvakey.crypto.AddressType

/**
 * Holds no state of its own: every editable value is a caller-owned MutableState, while
 * highlighted and keyAddress are fixed when the card is built, so the caller must build a new
 * card to change them.
 */
class AddressDetailsCard(
    val highlighted: Boolean,
    val focusManager: FocusManager,
    val keyAddress: String?,
    val keyText: MutableState<String>,
    val keyVisible: MutableState<Boolean>,
    val errorText: MutableState<String?>,
    val scanLauncher: ActivityResultLauncher<ScanOptions>,
    val scanPrompt: String,
    val clipboard: ClipboardManager,
    val onContinue: () -> Unit,
    val addressType: MutableState<AddressType>,
    val isWatchOnly: MutableState<Boolean>
) {
    /**
     * Calling the card like a function, as card(scope), draws it. It reads keyText, keyVisible,
     * isWatchOnly and addressType, so Compose redraws it whenever any of those states change.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        params: ColumnScope
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every path that replaces keyText (typing, Clear, Paste) also empties errorText;
            // keep that pairing if another path is added.
            OutlinedTextField(value = keyText.value, onValueChange = {
                keyText.value = it
                errorText.value = null
            }
                , modifier = Modifier.fillMaxWidth()
                , label = { Text("Private key") }
                , trailingIcon = {
                    TextButton(onClick = { keyVisible.value = !keyVisible.value }) {
                        // The label names the action, not the current state: while the key is
                        // shown, the button offers "Hide".
                        Text(if (keyVisible.value) "Hide" else "Show")
                    }
                }
                , supportingText = if (highlighted) {
                    { Text("Invalid key") }
                } else {
                    // Passing null rather than an empty lambda leaves the supporting-text slot out
                    // entirely when highlighted is false.
                    null
                }
                , isError = highlighted
                , visualTransformation = if (keyVisible.value) {
                    VisualTransformation.None
                } else {
                    // Masking only changes what is drawn. keyText still holds the plain key, so
                    // any reader of that state sees it unmasked.
                    PasswordVisualTransformation()
                }
                , keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                , keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
                , singleLine = true
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Clear writes an empty string because keyText cannot be null. A blank key then
                // fails the isNotBlank check further down, which hides the status line.
                Button(
                    onClick = {
                        keyText.value = ""
                        errorText.value = null
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Clear")
                }

                // scanPrompt becomes the prompt text shown by the scanner. This button only starts
                // the scan and never sees what is scanned.
                Button(
                    onClick = { scanLauncher.launch(ScanOptions().setPrompt(scanPrompt)) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Scan")
                }

                // getText returns null when the clipboard holds no text. In that case nothing
                // changes and any errorText is kept. Otherwise the pasted text replaces the whole
                // field untrimmed, so surrounding spaces stay in keyText.
                Button(
                    onClick = {
                        clipboard.getText()?.let {
                            keyText.value = it.text
                            errorText.value = null
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Paste")
                }

                // Continue runs onContinue directly with no check, so the caller decides whether
                // the current key and mode are acceptable.
                Button(
                    onClick = onContinue,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Continue")
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // SegWit and Legacy show as selected only outside watch-only mode. Choosing
                // Watch-only deselects both, yet addressType keeps its last value. For example,
                // with LEGACY chosen, tapping Watch-only leaves addressType at LEGACY while only
                // Watch-only appears selected.
                FilterChip(
                    selected = !isWatchOnly.value && addressType.value == AddressType.SEGWIT,
                    onClick = {
                        isWatchOnly.value = false
                        addressType.value = AddressType.SEGWIT
                    },
                    label = { Text("SegWit") },
                    modifier = Modifier.fillMaxWidth()
                )

                FilterChip(
                    selected = !isWatchOnly.value && addressType.value == AddressType.LEGACY,
                    onClick = {
                        isWatchOnly.value = false
                        addressType.value = AddressType.LEGACY
                    },
                    label = { Text("Legacy") },
                    modifier = Modifier.fillMaxWidth()
                )

                // This chip only sets isWatchOnly to true, so tapping it again changes nothing.
                // Leaving watch-only mode needs a tap on SegWit or Legacy.
                FilterChip(
                    selected = isWatchOnly.value,
                    onClick = { isWatchOnly.value = true },
                    label = { Text("Watch-only") },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Shown only when not in watch-only mode, the key text is non-blank, and the caller
            // passed a non-null keyAddress.
            if (!isWatchOnly.value && keyText.value.isNotBlank() && keyAddress != null) {
                Text(
                    text = stringResource(R.string.signing_key_valid),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }


}
