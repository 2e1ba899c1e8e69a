/*
 * Renders one of two cards of the seed import form from the current SeedImportUiState, picking the
 * card by variant. 0 gives the seed-phrase entry with word count and validation text. Any other
 * value gives the address type, derivation path and passphrase settings. Each card reads
 * uiState.value during composition, so a new state from the view model recomposes it. User edits
 * never change the shown values directly: they go to viewModel callbacks such as onRawInputChanged
 * or setAddressType, and the fields and chips show whatever the next state holds. Both cards use
 * focusManager to drop focus when the keyboard's Done action fires.
 */
package app.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.SeedPhraseDisplay
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.crypto.AddressType

/**
 * Card content of the seed import screen.
 *
 *   variant 0    — seed-phrase input, word count and validation feedback
 *   other values — address type choice, derivation path and optional passphrase
 */
class AddressCardContent(
    val focusManager: FocusManager,
    val viewModel: SeedImportViewModel,
    val uiState: State<SeedImportUiState>,
    val variant: Int,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only 0 is tested; every other variant value, negative ones included, falls to the
        // address card.
        when (variant) {
            0 -> {
                // Read once per composition so every part of this card works from the same state
                // snapshot.
                val state = uiState.value
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = stringResource(R.string.seed_import_title),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The value comes only from state.rawInput, so typed text appears once
                    // onRawInputChanged has led to a new state. Autocorrect is turned off for the
                    // entered words, and the field grows from 3 to 6 visible lines.
                    OutlinedTextField(
                        value = state.rawInput,
                        onValueChange = { viewModel.onRawInputChanged(it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.seed_phrase)) },
                        keyboardOptions = KeyboardOptions(
                            autoCorrectEnabled = false,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                        maxLines = 6,
                        minLines = 3,
                    )

                    // Word count: grey while empty or not 12/24 words, error when 12/24 words fail the checksum
                    val countColor = when {
                        // The branches are checked in order: an empty list wins first, then a
                        // valid checksum, so a valid phrase is primary whatever its length.
                        // Example: 0 words give onSurface at alpha 0.4, 11 words without a valid
                        // checksum give alpha 0.6, and 12 or 24 words with a failed checksum reach
                        // the else branch and use the error color.
                        state.words.size == 0 -> MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                        state.isChecksumValid -> MaterialTheme.colorScheme.primary
                        state.words.size != 12 && state.words.size != 24 ->
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                        else -> MaterialTheme.colorScheme.error
                    }
                    // Shows the count through a formatted string resource; the weight rises to
                    // Medium only when the checksum is valid.
                    Text(
                        text = stringResource(R.string.seed_import_word_count, state.words.size),
                        color = countColor,
                        fontSize = 14.sp,
                        fontWeight = if (state.isChecksumValid) FontWeight.Medium else FontWeight.Normal,
                    )
                    // The word grid appears only once at least one word is parsed, and it receives
                    // invalidWords alongside the words.
                    if (state.words.isNotEmpty()) {
                        SeedPhraseDisplay(
                            words = state.words,
                            invalidWords = state.invalidWords,
                        )
                    }

                    // Validation feedback
                    if (state.invalidWords.isNotEmpty()) {
                        // Unknown words take priority over the checksum message; they are listed
                        // in the set's iteration order, joined by comma and space.
                        Text(
                            text = stringResource(R.string.seed_import_invalid_words, state.invalidWords.joinToString(", ")),
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 13.sp,
                        )
                    } else if (state.words.size >= 12 && !state.isChecksumValid) {
                        // The checksum error appears only from 12 words up with no invalid words,
                        // and its size test differs from the count color's. With 11 words nothing
                        // shows here, while 15 words without a valid checksum show this error even
                        // though the count stays grey at alpha 0.6.
                        Text(
                            text = stringResource(R.string.seed_import_checksum_invalid),
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 13.sp,
                        )
                    } else if (state.isChecksumValid) {
                        // Success text with the word count, reached only when there are no invalid
                        // words and the checksum is valid.
                        Text(
                            text = stringResource(R.string.seed_import_valid, state.words.size),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }

            else -> {
                // Same single read of the state for this card.
                val state = uiState.value
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(
                        text = stringResource(R.string.seed_import_address_type_title),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(
                        text = stringResource(R.string.seed_import_address_type_hint),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                    )

                    // Two full-width chips act as a single choice: each is selected by comparing
                    // state.addressType, and a click calls setAddressType, which also clears the
                    // derived address and error in the view model.
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        FilterChip(
                            selected = state.addressType == AddressType.SEGWIT,
                            onClick = { viewModel.setAddressType(AddressType.SEGWIT) },
                            label = { Text(stringResource(R.string.address_type_segwit)) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        FilterChip(
                            selected = state.addressType == AddressType.LEGACY,
                            onClick = { viewModel.setAddressType(AddressType.LEGACY) },
                            label = { Text(stringResource(R.string.address_type_legacy)) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }

                    // In this card the path is display text only: SEGWIT shows the m/84' path, and
                    // every other address type, LEGACY included, shows the m/44' path.
                    Text(
                        text = stringResource(
                            R.string.seed_import_derivation_path,
                            if (state.addressType == AddressType.SEGWIT) "m/84'/0'/0'/0/0"
                            else "m/44'/0'/0'/0/0",
                        ),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                    HorizontalDivider()
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column {
                            Text(
                                text = stringResource(R.string.seed_import_passphrase_toggle),
                                fontSize = 14.sp,
                            )
                            Text(
                                text = stringResource(R.string.seed_import_passphrase_hint),
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                                fontSize = 12.sp,
                            )
                        }
                        // The switch mirrors state.showPassphrase and reports changes through
                        // onShowPassphraseChanged; it keeps no local on/off state.
                        Switch(
                            checked = state.showPassphrase,
                            onCheckedChange = { viewModel.onShowPassphraseChanged(it) },
                        )
                    }
                    if (state.showPassphrase) {
                        // This local masking flag exists only while the passphrase field is in the
                        // composition. Turning the switch off drops it, so the field starts masked
                        // again when shown anew. Because remember holds it, not rememberSaveable,
                        // it does not survive configuration changes.
                        val passphraseVisible = remember { mutableStateOf(false) }
                        // The passphrase text lives in the view model state, and only the masking
                        // is local. PasswordVisualTransformation hides the characters on screen
                        // without changing the stored value.
                        OutlinedTextField(
                            value = state.passphrase,
                            onValueChange = { viewModel.onPassphraseChanged(it) },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text(stringResource(R.string.passphrase)) },
                            trailingIcon = {
                                IconButton(onClick = { passphraseVisible.value = !passphraseVisible.value }) {
                                    // The icon shows the action's result: VisibilityOff while the
                                    // text is shown, Visibility while it is masked.
                                    Icon(
                                        imageVector = if (passphraseVisible.value) Icons.Filled.VisibilityOff
                                        else Icons.Filled.Visibility,
                                        contentDescription = null,
                                    )
                                }
                            },
                            visualTransformation = if (passphraseVisible.value) VisualTransformation.None
                            else PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Done,
                            ),
                            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                            singleLine = true,
                        )
                    }
                }
            }
        }
    }
}
