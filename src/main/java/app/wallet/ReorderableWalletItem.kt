/*
 * Draws one wallet row of a reorderable list. It hands WalletCardItem the wallet, the balance
 * stored under the wallet's address, the chosen currency and a long-press drag handle from the
 * enclosing reorderable item scope. Delete goes through a confirm dialog held in local state, and
 * only the dialog's confirm button calls the view model's deleteWallet.
 */
package app.wallet

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.WalletBalance
import sh.calvin.reorderable.ReorderableCollectionItemScope

@Composable
fun ReorderableCollectionItemScope.ReorderableWalletItem(
    wallet: WalletEntity,
    isDragging: Boolean,
    onWalletClick: (String, String) -> Unit,
    onWalletAction: (WalletEntity) -> Unit,
    walletBalances: State<Map<String, WalletBalance>>,
    balanceCurrency: State<BalanceCurrency>,
    viewModel: WalletListViewModel
) {
    // This flag is remembered per item. The list keys items by address, so an open dialog stays
    // with its wallet when rows move.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // A dragged row is lifted to 8 dp, and every other row lies flat.
    val elevation = if (isDragging) 8.dp else 0.dp
    // Reading .value here makes the row recompose when the balances map or the currency changes. A
    // wallet with no entry in the map yields null, which the card shows as a dash.
    val balance   = walletBalances.value[wallet.address]
    val currency  = balanceCurrency.value

    WalletCardItem(
        wallet             = wallet,
        balance            = balance,
        currency           = currency,
        elevation          = elevation,
        dragHandleModifier = Modifier.longPressDraggableHandle(),
        onClick            = {
            onWalletClick(wallet.address, wallet.label)
        },
        onAction           = {
            onWalletAction(wallet)
        },
        onDeleteRequest    = {
            showDeleteDialog = true
        },
    )

    // Confirm deletes the wallet and then closes the dialog. Cancel or a dismiss only closes it,
    // so nothing is deleted without the confirm tap.
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteWallet(wallet)
                    showDeleteDialog = false
                }) {
                    Text(stringResource(R.string.delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.delete_wallet)) },
            text = { Text(wallet.label) },
        )
    }
}
