/*
 * Draws the wallet detail route by forwarding address, label, navController, currency and
 * isReceive to UiHelpers.TransactionsScreen. It passes null in the slot after isReceive, then the
 * current composer and 0.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.common.UiHelpers
import com.ixdevo.zagyvakey.data.model.BalanceCurrency

/** Route "wallet/{address}?label=": the wallet detail. */
@Composable
fun WalletDetailScreen(
    address: String,
    label: String,
    navController: NavHostController,
    currency: BalanceCurrency,
    isReceive: Boolean,
    modifier: Modifier?,
) {
    UiHelpers.TransactionsScreen(address, label, navController, currency, isReceive, null, currentComposer, 0)
}
