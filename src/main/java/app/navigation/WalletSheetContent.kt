/*
 * Builds the bottom sheet that asks which wallet should handle a pending payment: a title, then
 * one clickable row per wallet with a divider after each, then bottom spacing. Reading
 * wallets.value during composition makes the list redraw when that state changes. A tap goes to
 * WalletRowAction kind 0, which receives showWalletPicker as its sending state and pendingPayment
 * as its invoice state.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdevo.zagyvakey.data.db.WalletEntity

// Bottom sheet body listing the wallets to choose from.
class WalletSheetContent(
    val wallets: MutableState<List<WalletEntity>>,
    val navigator: NavController,
    val onPaymentHandled: () -> Unit,
    val showWalletPicker: MutableState<Any?>,
    val pendingPayment: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = stringResource(2131689521),
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            style = MaterialTheme.typography.titleMedium,
        )
        for (wallet in wallets.value) {
            // The key is navigator, wallet and onPaymentHandled, so a row's action is rebuilt when
            // any of them changes. showWalletPicker and pendingPayment are state holders, and their
            // values are read at click time.
            val onClick = remember(navigator, wallet, onPaymentHandled) {
                // Kind 0 sets showWalletPicker to false, navigates to the send route for this
                // wallet's address with the payment held in pendingPayment, and then calls
                // onPaymentHandled.
                WalletRowAction(navigator, wallet, onPaymentHandled, showWalletPicker, pendingPayment, 0)
            }
            // WalletLabelLambda is called with kinds 0 and 1 for the same wallet to fill the
            // headline and the supporting line.
            ListItem(
                headlineContent = { WalletLabelLambda(wallet, 0).invoke(currentComposer, 0) },
                modifier = Modifier.clickable(onClick = onClick),
                supportingContent = { WalletLabelLambda(wallet, 1).invoke(currentComposer, 0) },
            )
            HorizontalDivider()
        }
        // The spacer has no size of its own, so its 24 dp bottom padding is the whole gap left
        // below the last row.
        Spacer(modifier = Modifier.padding(bottom = 24.dp))
    }
}
