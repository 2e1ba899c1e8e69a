/*
 * Renders the address entry step as a Compose card with an address field, a Scan and Paste row,
 * two chips that pick addressType, and an optional detected-type line. Typing and pasting write
 * into caller-owned addressText and clear errorText at the same time. The card has no continue
 * action and no validation. The caller reads addressText and addressType and builds a new card
 * with highlighted and firstAddress to report the result. Unlike the key card, the field is not
 * masked and there is no watch-only choice.
 */
package app.wallet

import com.ixdevo.zagyvakey.R
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.journeyapps.barcodescanner.ScanOptions
import com.ixdevo.zagyvakey.crypto.AddressType

/**
 * The caller owns every editable value. highlighted and firstAddress are fixed when the card is built,
 * so a new card is needed to change them.
 */
class AddressSummaryCard(
    val highlighted: Boolean,
    val focusManager: FocusManager,
    val firstAddress: String?,
    val addressText: MutableState<String>,
    val errorText: MutableState<String?>,
    val scanLauncher: ActivityResultLauncher<ScanOptions>,
    val scanPrompt: String,
    val clipboard: ClipboardManager,
    val addressType: MutableState<AddressType>
) {
    /**
     * The card redraws whenever addressText or addressType changes, because both are read here.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val value = addressText.value
            // No keyboardType is set, so the default text keyboard is used. Done only clears focus
            // and submits nothing.
            OutlinedTextField(
                value = value,
                onValueChange = {
                    addressText.value = it
                    errorText.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Address") },
                placeholder = { Text("bc1…") },
                supportingText = if (highlighted) {
                    { Text("Invalid address") }
                } else {
                    // With null, the field keeps no space for supporting text while the address is
                    // not highlighted.
                    null
                },
                isError = highlighted,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Both buttons take weight 1f, so they split the row width evenly with an 8dp gap
                // between them.
                Button(
                    onClick = { scanLauncher.launch(ScanOptions().setPrompt(scanPrompt)) },
                    modifier = Modifier.weight(1f)
                ) {
                    Text("Scan")
                }

                // When the clipboard has no text, getText returns null: addressText stays as it
                // was and errorText is not cleared. Otherwise the whole field is replaced with the
                // untrimmed clipboard text.
                Button(
                    onClick = {
                        clipboard.getText()?.let {
                            addressText.value = it.text
                            errorText.value = null
                        }
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    Text("Paste")
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The two chips exclude each other because both write the single addressType
                // state. Tapping the chip that is already selected leaves it selected. If
                // addressType holds any value other than these two, neither chip appears selected.
                FilterChip(
                    onClick = { addressType.value = AddressType.SEGWIT },
                    selected = addressType.value == AddressType.SEGWIT,
                    label = { Text("SegWit") },
                    modifier = Modifier.fillMaxWidth()
                )

                FilterChip(
                    onClick = { addressType.value = AddressType.LEGACY },
                    selected = addressType.value == AddressType.LEGACY,
                    label = { Text("Legacy") },
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // firstAddress is appended after the label and a colon; for example, firstAddress "abc" gives
            // "<label>: abc". Nothing is shown when firstAddress is null.
            if (firstAddress != null) {
                Text(
                    text = stringResource(R.string.wallet_detected_type) + ": " + firstAddress,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }


}
