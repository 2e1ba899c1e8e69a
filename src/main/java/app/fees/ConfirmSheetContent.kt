/*
 * Renders the review sheet shown before sending: the recipient, the amount in sats and BTC,
 * optional fiat values, the fee with its rate, and the total. Every figure except the fee rate
 * arrives precomputed, and the class only formats it. The fee rate is read from
 * uiState.feeEstimates using the selected option's blocks. While uiState.isSending is true, both
 * action buttons are replaced by a spinner, so onSend and onShare cannot be pressed again until
 * the flag clears.
 */
package app.fees

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.model.WalletBalance
import components.DetailRow

/**
 * confirmedSats with btcAmount, and totalSats with totalBtc, each describe one value in two units.
 * Each value is formatted independently. walletBalance being null hides every fiat line.
 */
internal class ConfirmSheetContent(
    private val uiState: SendUiState,
    private val confirmedSats: Long,
    private val btcAmount: Double,
    private val walletBalance: WalletBalance?,
    private val feeSats: Long,
    private val totalSats: Long,
    private val totalBtc: Double,
    private val onSend: () -> Unit,
    private val onShare: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = stringResource(R.string.fees_send_title),
                style = MaterialTheme.typography.titleLarge
            )
            HorizontalDivider()

            Text(
                text = stringResource(R.string.fees_send_to),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 15.sp
            )
            // The full address is shown unshortened.
            Text(text = uiState.recipientAddress, fontSize = 14.sp, fontFamily = FontFamily.Monospace)

            HorizontalDivider()

            DetailRow(
                label = stringResource(R.string.fees_amount_label),
                value = String.format("%,d sat", confirmedSats)
            )
            // The empty label makes this row, and the fiat row below it, read as continuations of
            // the amount row.
            DetailRow(
                label = "",
                value = String.format("%.8f BTC", btcAmount)
            )
            // Each price is multiplied by btcAmount, and USD and EUR share one line. For example,
            // a USD price of 60000 with 0.0015 BTC gives $90.00.
            walletBalance?.let { balance ->
                DetailRow(
                    label = "",
                    value = String.format("\$%.2f", balance.usdPrice * btcAmount) +
                        String.format(" · €%.2f", balance.eurPrice * btcAmount)
                )
            }

            HorizontalDivider()

            // The rate is looked up by the chosen option's blocks. A missing estimate prints
            // as 0 sat/vbyte.
            DetailRow(
                label = stringResource(R.string.fees_fee_label),
                value = String.format(
                    "%,d sat (%.0f sat/vbyte)",
                    feeSats,
                    uiState.feeEstimates[uiState.feeOption.blocks] ?: 0.0
                )
            )

            HorizontalDivider()

            // The total is the only bold row, which sets it apart from its parts.
            DetailRow(
                label = stringResource(R.string.fees_total_label),
                value = String.format("%,d sat", totalSats),
                isBold = true
            )
            // Only a USD approximation is given for the total, computed from totalBtc rather than
            // totalSats.
            walletBalance?.let { balance ->
                DetailRow(
                    label = "",
                    value = "≈ " + String.format("\$%.2f", balance.usdPrice * totalBtc)
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            if (uiState.isSending) {
                // align comes from the ColumnScope of the enclosing Column, which centres the
                // spinner horizontally.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                // The primary send action comes first and fills the width, with the share action
                // below it.
                Button(
                    onClick = onSend,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.fees_confirm_send))
                }
                OutlinedButton(
                    onClick = onShare,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.fees_share))
                }
            }
        }
    }
}
