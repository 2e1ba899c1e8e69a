/*
 * Fills the transaction detail sheet top to bottom: title, the full id with a copy button, the
 * amount in satoshi and bitcoin plus fiat values when a balance is known, the confirmation status,
 * the date and a share button. The caller supplies the sign, both amounts and the formatted date
 * already worked out; this class only formats and places them. The copy and share buttons each
 * hold a remembered ClickAction built from the clipboard, the transaction or the context.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.DetailRow
import app.lambdas.ClickAction
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.model.Transaction
import com.ixdevo.zagyvakey.data.model.WalletBalance

/** Content of the bottom sheet that shows the details of one transaction. */
class TransactionSheet(
    val transaction: Transaction,
    val sign: String,
    val amountSat: Long,
    val amountBtc: Double,
    val walletBalance: WalletBalance?,
    val date: String,
    val context: Context,
    val clipboard: ClipboardManager,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val tx = transaction
        Column(
            modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.tx_details_title), style = MaterialTheme.typography.titleLarge)
            HorizontalDivider()
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the full id the width left beside the copy button, so a long id
                // wraps instead of pushing the button out.
                Text(tx.txid, modifier = Modifier.weight(1f), fontSize = 14.sp, fontFamily = FontFamily.Monospace)
                // Keyed on clipboard and tx, so the click action is rebuilt only when one of them
                // changes, not on every recomposition.
                TextButton(onClick = remember(clipboard, tx) { ClickAction(3, clipboard, tx) }) {
                    Text(stringResource(android.R.string.copy))
                }
            }
            HorizontalDivider()
            Text(
                stringResource(R.string.tx_amount),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.labelMedium,
            )
            // Incoming amounts use the primary colour, outgoing ones the error colour.
            val amountColor = if (tx.isReceived) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.error
            }
            // The sign is prefixed exactly as passed, and %,d groups digits by the default locale:
            // sign "-" with 1234567 gives -1,234,567 sat in an English locale.
            DetailRow("Satoshi", "${sign}%,d sat".format(amountSat), amountColor)
            // %.8f always prints eight decimals, one per satoshi place: 0.0123 becomes 0.01230000
            // BTC.
            DetailRow("Bitcoin", "${sign}%.8f BTC".format(amountBtc), amountColor)
            // Fiat rows appear only when walletBalance is non-null; each multiplies the rate by
            // amountBtc, so a usdPrice of 60000 with 0.0123 BTC gives $738.00.
            walletBalance?.let {
                DetailRow("USD", "${sign}\$%.2f".format(it.usdPrice * amountBtc), amountColor)
                DetailRow("EUR", "${sign}€%.2f".format(it.eurPrice * amountBtc), amountColor)
            }
            HorizontalDivider()
            // The status text switches between the confirmed and pending strings on tx.confirmed.
            DetailRow(
                stringResource(R.string.tx_status),
                if (tx.confirmed) stringResource(R.string.tx_confirmed) else stringResource(R.string.tx_pending),
            )
            DetailRow(stringResource(R.string.tx_date), date)
            Spacer(modifier = Modifier.height(4.dp))
            // Like the copy action, the share action is remembered and rebuilt only when tx or
            // context changes.
            OutlinedButton(
                onClick = remember(tx, context) { ClickAction(4, tx, context) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Share")
            }
        }
    }
}
