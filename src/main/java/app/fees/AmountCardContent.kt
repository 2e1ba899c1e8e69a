/*
 * Draws the amount entry card of the send flow entirely from values and callbacks passed in, with
 * no state of its own. The currency chips, text field, slider and button each report user actions
 * upward through their callbacks. The caller then supplies the updated uiState, sliderValue and
 * amountSats on the next composition. A BTC equivalent line appears only for a non-BTC currency
 * with a positive sat amount.
 */
package app.fees

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.model.BalanceCurrency

/**
 * sliderValue is read as a fraction in 0..1, while onPercentChange receives 0..100. When mapping
 * state back into sliderValue, the caller has to divide by 100. amountSats is only displayed here
 * and is never derived from the text input.
 */
internal class AmountCardContent(
    private val uiState: SendUiState,
    private val focusManager: FocusManager,
    private val onValueChange: (String) -> Unit,
    private val sliderValue: Float,
    private val onPercentChange: (Float) -> Unit,
    private val onCurrencySelect: (BalanceCurrency) -> Unit,
    private val amountSats: Long,
    private val onConfirm: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = stringResource(R.string.fees_amount_header),
                style = MaterialTheme.typography.titleMedium
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per BalanceCurrency constant, in declaration order. The constant's name also
                // serves as the amount field's label.
                BalanceCurrency.entries.forEach { currency ->
                    FilterChip(
                        selected = uiState.currency == currency,
                        onClick = { onCurrencySelect(currency) },
                        label = { Text(currency.name) }
                    )
                }
            }
            // The typed text is handed on unparsed. Any validation or conversion to sats happens
            // in whatever handles onValueChange, and the result comes back through
            // uiState.amountInput and amountSats.
            OutlinedTextField(
                value = uiState.amountInput,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(uiState.currency.name) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true
            )
            // Five stops: 0%, 25%, 50%, 75%, 100%. The slider runs 0..1, the percentage 0..100.
            Slider(
                value = sliderValue,
                onValueChange = { onPercentChange(it * 100f) },
                modifier = Modifier.fillMaxWidth(),
                steps = 3
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // These labels are plain text spread with SpaceBetween so they sit roughly under
                // the slider stops. They are not linked to the steps value, so changing one means
                // changing the other.
                listOf("0%", "25%", "50%", "75%", "100%").forEach { label ->
                    Text(
                        text = label,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                        fontSize = 12.sp
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The equivalent is skipped when BTC itself is selected, since it would repeat the
                // field, and when the amount is zero or negative.
                if (uiState.currency != BalanceCurrency.BTC && amountSats > 0L) {
                    // amountSats is divided by 1E8 sats per BTC. For example, 150000 sats prints
                    // as ≈ 0.00150000 BTC. The decimal separator follows the default locale.
                    Text(
                        text = String.format("≈ %.8f BTC", amountSats / 1E8),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 15.sp
                    )
                } else {
                    // The spacer keeps two children in the SpaceBetween row, which holds the
                    // button at the end. Without it, the button would move to the start.
                    Spacer(modifier = Modifier.width(1.dp))
                }
                // onConfirm fires whatever the amount, including an empty field.
                OutlinedButton(onClick = onConfirm) {
                    Text(text = stringResource(R.string.fees_continue))
                }
            }
        }
    }
}
