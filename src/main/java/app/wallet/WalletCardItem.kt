/*
 * Renders one wallet as a clickable card. It shows a header row with the label, a badge, an
 * active/inactive status and a drag icon, then the address, the balance in the chosen currency and
 * two buttons. The card holds no state: every tap leaves through onClick, onAction or
 * onDeleteRequest, and the caller supplies the elevation and the drag-handle modifier.
 */
package app.wallet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.WalletBalance
import java.util.Locale

@Composable
fun WalletCardItem(
    wallet: WalletEntity,
    balance: WalletBalance?,
    currency: BalanceCurrency,
    elevation: Dp,
    dragHandleModifier: Modifier,
    onClick: () -> Unit,
    onAction: () -> Unit,
    onDeleteRequest: () -> Unit
) {
    // isDefault and isActive come from the private extensions at the end of this file.
    val isDefault = wallet.isDefault
    val isActive = wallet.isActive
    Card(
        onClick = onClick,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Uses 16 dp inner padding, with 4 dp between the header, address, balance and button
        // rows.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label the leftover width, so a long label is ellipsized
                // instead of pushing the badge, status and handle off the card.
                Text(
                    text = wallet.label,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The badge is shown only when addressType is exactly "SEGWIT"; any other type, or
                // null, gets no badge.
                if (isDefault) {
                    Text(
                        text = stringResource(R.string.repo_default_label),
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.tertiary
                    )
                }
                // The status text and its colour follow isActive: the primary colour when active,
                // a half-faded surface colour otherwise. A null isWatchOnly counts as active.
                Text(
                    text = when {
                        isActive -> stringResource(R.string.wallet_actions_visible)
                        else -> stringResource(R.string.wallet_actions_hidden)
                    },
                    fontSize = 12.sp,
                    color = if (isActive) MaterialTheme.colorScheme.primary
                            else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )
                // The drag handle modifier makes this icon the handle for reordering
                Icon(
                    imageVector = Icons.Default.DragHandle,
                    contentDescription = null,
                    modifier = dragHandleModifier,
                    tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                )
            }
            // Shows the full address in monospace on one line, cut with an ellipsis when it is
            // wider than the card.
            Text(
                text = wallet.address,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 13.sp,
                fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A missing balance shows a dash. BTC is printed with 8 decimals and a dot, then trailing zeros
            // and a bare point are cut: 1.5 becomes "1.50000000" and then "1.5"; 0.0 becomes "0."
            // and then "0".
            val balanceText = if (balance == null) "–" else when (currency) {
                // %.8f rounds before trimming, so 0.000000004 prints as "0.00000000" and ends as
                // "0". Locale.ROOT keeps the dot that the second trim relies on.
                BalanceCurrency.BTC -> "${"%.8f".format(Locale.ROOT, balance.btc).trimEnd('0').trimEnd('.')} BTC"
                // Satoshis print as the raw number, with no grouping.
                BalanceCurrency.SAT -> "${balance.satoshis} sat"
                // The fiat branches use the default locale, so the decimal separator follows the
                // device; with a dot locale, 12.5 gives "$12.50".
                BalanceCurrency.USD -> "$%.2f".format(balance.usdValue)
                BalanceCurrency.EUR -> "€%.2f".format(balance.eurValue)
            }
            // A missing balance shows its dash at 30% alpha instead of in the primary colour.
            Text(
                text = balanceText,
                style = MaterialTheme.typography.titleLarge,
                color = if (balance != null) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Both buttons take weight(1f), so they split the row width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                OutlinedButton(
                    onClick = onAction,
                    modifier = Modifier.weight(1f)
                ) {
                    Text(stringResource(R.string.wallet_details))
                }
                // This button only raises onDeleteRequest; confirming and deleting are left to the
                // caller.
                OutlinedButton(
                    onClick = onDeleteRequest,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.error),
                    border = BorderStroke(1.dp, MaterialTheme.colorScheme.error)
                ) {
                    Text(stringResource(R.string.delete))
                }
            }
        }
    }
}

/** The card's "default" badge: a SegWit wallet, the type a new wallet gets unless another is chosen. */
private val WalletEntity.isDefault: Boolean get() = addressType == "SEGWIT"

/** Active: the wallet holds its key and can spend; a watch-only one shows as inactive. */
private val WalletEntity.isActive: Boolean get() = isWatchOnly != true
