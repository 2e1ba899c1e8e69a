/*
 * Builds one of two entry cards from the same inputs, picked by kind, and keeps no state of its
 * own except the caller's secretVisible holder, which the masked variant flips. Text edits and
 * button presses leave only through the callbacks, and the shown text always comes back in value,
 * so the caller must feed edits back for the field to change. Both variants flag the field when
 * text is non-empty and error is false, and the Done key in either clears focus through the passed
 * FocusManager.
 */
package app.fees

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.R

@Composable
internal fun InputCard(
    kind: Int,
    value: String,
    error: Boolean,
    focusManager: FocusManager,
    onValueChange: (String) -> Unit,
    onScanClick: () -> Unit,
    onMaxClick: () -> Unit,
    onPasteClick: () -> Unit,
    validationError: String?,
    secretVisible: MutableState<Boolean>,
) {
    // Kind 0 gives a plain field with paste, scan and max buttons; every other value, negative
    // ones included, gives the masked field with only the max button.
    when (kind) {
        0 -> {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.shield_input_title), style = MaterialTheme.typography.titleMedium)
                // The field turns red only for non-empty text with error false; an empty field is
                // never flagged, whatever error says.
                val isInvalid = value.isNotEmpty() && !error
                TextField(
                    value = value,
                    onValueChange = onValueChange,
                    label = { Text(stringResource(R.string.shield_input_t_placeholder)) },
                    modifier = Modifier.fillMaxWidth(),
                    isError = isInvalid,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                )
                // Repeats the isInvalid test to show the invalid-address text; with error true the
                // balance text shows instead, even for an empty field, and empty text with error
                // false shows no message.
                if (value.isNotEmpty() && !error) {
                    Text(
                        stringResource(R.string.shield_invalid_address),
                        color = MaterialTheme.colorScheme.error,
                        fontSize = 14.sp
                    )
                } else if (error) {
                    Text(
                        stringResource(R.string.shield_transparent_balance),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // weight splits the Row's width evenly between the paste and scan buttons.
                    Button(onClick = onPasteClick, modifier = Modifier.weight(1f)) {
                        Icon(Icons.Default.ContentPaste, stringResource(R.string.cd_address_clipboard))
                    }
                    Button(onClick = onScanClick, modifier = Modifier.weight(1f)) {
                        Icon(Icons.Default.QrCode, stringResource(R.string.cd_qr_scan))
                    }
                }
                // Max only fires the callback; any resulting amount must come back through value.
                Button(onClick = onMaxClick, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.shield_topup_max))
                }
            }
        }
        else -> {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.shield_transparent_history), style = MaterialTheme.typography.titleMedium)
                Text(
                    stringResource(R.string.shield_transparent_list_empty),
                    color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.bodySmall
                )
                val isInvalid = value.isNotEmpty() && !error
                // Supporting text is chosen in order. Non-empty text with error true shows the
                // balance note; otherwise a non-null validationError shows the fixed
                // invalid-address string rather than its own text; otherwise null leaves the slot
                // empty. For example, empty text, error true and validationError set yields the
                // invalid-address line.
                val supportingText: (@Composable () -> Unit)? = if (value.isNotEmpty() && error) {
                    { Text(stringResource(R.string.shield_transparent_balance)) }
                } else if (validationError != null) {
                    { Text(stringResource(R.string.shield_invalid_address)) }
                } else {
                    null
                }
                // The entered secret stays masked unless the user chose to reveal it.
                val visualTransformation =
                    if (secretVisible.value) VisualTransformation.None else PasswordVisualTransformation()
                // The Password keyboard type pairs with the masking chosen above.
                TextField(
                    value = value,
                    onValueChange = onValueChange,
                    label = { Text(stringResource(R.string.shield_input_z_placeholder)) },
                    modifier = Modifier.fillMaxWidth(),
                    trailingIcon = {
                        IconButton(onClick = { secretVisible.value = !secretVisible.value }) {
                            // The icon shows the action a tap performs, so while revealed it
                            // offers VisibilityOff to hide again; the toggle writes the shared
                            // MutableState, so recomposition also swaps the visual transformation.
                            Icon(
                                if (secretVisible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                null
                            )
                        }
                    },
                    supportingText = supportingText,
                    isError = isInvalid,
                    visualTransformation = visualTransformation,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    singleLine = true,
                )
                // Unlike kind 0, this variant has no paste or scan buttons.
                Button(onClick = onMaxClick, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.shield_topup_max))
                }
            }
        }
    }
}
