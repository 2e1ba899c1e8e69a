/*
 * Renders a balance card from values fixed at construction. It shows a title, then the confirmed
 * and pending satoshi rows, a divider, a highlighted reserved row, and an approximate fiat line
 * built from the wallet's USD and EUR prices. The instance is invoked like a composable inside a
 * column scope.
 */
package app.fees

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.send.SummaryRow
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.model.WalletBalance

/**
 * All five values are read-only and captured once, so a new balance or rate needs a new instance.
 */
class TotalCardContent(
    private val confirmedSats: Long,
    private val pendingSats: Long,
    private val reservedSats: Long,
    private val fiatRate: Double,
    private val walletBalance: WalletBalance
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
                modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
        Text(
            text = stringResource(R.string.send_balance_title),
            style = MaterialTheme.typography.titleMedium
        )
        // "%,d" groups digits with the default locale's separator, so 1234567 becomes "1,234,567
        // sat" under an English locale.
        SummaryRow(stringResource(R.string.send_balance_confirmed), "%,d sat".format(confirmedSats))
        SummaryRow(stringResource(R.string.send_balance_pending), "%,d sat".format(pendingSats))
        HorizontalDivider()
        // The reserved row is the only highlighted row, and the divider sets it apart from the
        // confirmed and pending rows.
        SummaryRow(stringResource(R.string.send_balance_reserved), "%,d sat".format(reservedSats), highlight = true)
        // Each price is scaled by fiatRate and shown to two decimals. For example, usdPrice 2.0,
        // eurPrice 1.8 and fiatRate 0.5 give "$1.00 · €0.90".
        val fiatText = "$%.2f".format(walletBalance.usdPrice * fiatRate) + " · €%.2f".format(walletBalance.eurPrice * fiatRate)
        // The "≈" label sets the fiat line apart from the exact satoshi rows above it.
        SummaryRow("≈", fiatText)
    }
    }
}
