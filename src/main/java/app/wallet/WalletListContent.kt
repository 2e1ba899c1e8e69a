package app.wallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.WalletBalance
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * Adds one reorderable row per selected wallet, in list order.
 */
fun LazyListScope.walletListContent(
        selectedWallets: MutableState<List<WalletEntity>>,
        reorderState: ReorderableLazyListState,
        onWalletClick: (String, String) -> Unit,
        onWalletAction: (WalletEntity) -> Unit,
        walletBalances: MutableState<Map<String, WalletBalance>>,
        balanceCurrency: MutableState<BalanceCurrency>,
        viewModel: WalletViewModel,
    ) {
        // The address is both the lazy key and the reorder key, so the two must stay identical.
        // Addresses must be unique, because duplicate lazy keys throw at runtime.
        items(
            items = selectedWallets.value,
            key = { wallet -> wallet.address },
        ) { wallet ->
            ReorderableItem(reorderState, key = wallet.address) { isDragging ->
                ReorderableWalletItem(
                    wallet = wallet,
                    isDragging = isDragging,
                    onWalletClick = onWalletClick,
                    onWalletAction = onWalletAction,
                    walletBalances = walletBalances,
                    balanceCurrency = balanceCurrency,
                    viewModel = viewModel,
                )
            }
        }
    }
