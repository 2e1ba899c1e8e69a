/*
 * Draws two cards of the Lightning pay screen: the key entry panel of a watch-only wallet and the
 * invoice's cost breakdown. SigningKeyPanel keeps a remembered visibility flag and hands it,
 * together with the key text, its validity, the error and both callbacks, to WalletCardLambda kind
 * 3 inside a card in the secondary container colour. InvoiceFeeContent wraps InvoiceFees as a
 * (ColumnScope, Composer, Int) block. It reads the UI state only when that block runs, so each
 * draw uses the state's current value.
 */
package app.swap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.wallet.ui.WalletCardLambda
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.crypto.Bolt11Invoice

/**
 * The key card of a watch-only wallet (the invoice payment's key panel): the typed key is checked
 * as it changes, Done clears the focus.
 */
@Composable
fun SigningKeyPanel(wif: String, valid: Boolean, error: String?, onWifChange: (String) -> Unit, onClearFocus: () -> Unit) {
    // Kept across recompositions, and false each time the panel enters the composition.
    val visible = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    ) {
        // Builds the card body and applies it at once to the card's column scope.
        WalletCardLambda(wif, valid, error, onClearFocus, onWifChange, visible, 3)(this)
    }
}

/** The invoice's costs card: amount, the swap service's fee and miner fees, and the total paid. */
class InvoiceFeeContent(
    private val invoice: Bolt11Invoice,
    private val uiState: State<*>
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The state is read inside the block rather than when the class is built, so a new value is
     * picked up on the next draw.
     */
    private val content: @Composable (ColumnScope) -> Unit = { InvoiceFees(invoice, uiState.value as LightningPayUiState) }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}

@Composable
private fun InvoiceFees(invoice: Bolt11Invoice, state: LightningPayUiState) {
    // An invoice without an amount is shown as 0 sat, and the service fee then also comes to 0.
    val amount = invoice.amountSat ?: 0L
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // %,d groups digits with the locale's separator, so 50000 shows as 50,000 sat in an
        // English locale.
        FeeRow(stringResource(R.string.invoice_amount), String.format("%,d sat", amount))
        // The service fee is the amount times feePercent divided by 100, rounded up. For example,
        // 50,000 sat at 0.5 % gives 250 sat, and 10,001 sat at 0.5 % gives 50.005, which is shown
        // as 51.
        FeeRow(
            stringResource(R.string.swap_fee_row) + " (" + state.feePercent + " %)",
            String.format("%,d sat", Math.ceil(amount * state.feePercent / 100).toLong())
        )
        // Miner fees add the service's claim fee to the estimated fee of the lockup transaction.
        FeeRow(stringResource(R.string.swap_miner_fee_row), String.format("%,d sat", state.boltzMinerFeeSat + state.lockupFeeSat))
        HorizontalDivider()
        // The total is taken from the state rather than summed from the rows above, and it shows 0
        // sat while unset.
        FeeRow(stringResource(R.string.swap_total_row), String.format("%,d sat", state.totalSat ?: 0L), bold = true)
    }
}

/**
 * One label-value line: the label is dimmed to 60 % of the surface text colour, and the value is
 * bold when requested.
 */
@Composable
private fun FeeRow(label: String, value: String, bold: Boolean = false) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
        Text(value, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
    }
}
