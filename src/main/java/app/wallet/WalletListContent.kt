/*
 * Fills a lazy list with one reorderable row per wallet, in the shown order. walletListContent
 * does the work on typed states. WalletListContent adapts untyped states and callbacks to it by
 * casting, and hands the details callback the wallet's address.
 */
package app.wallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.WalletBalance
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

fun LazyListScope.walletListContent(
        selectedWallets: MutableState<List<WalletEntity>>,
        reorderState: ReorderableLazyListState,
        onWalletClick: (String, String) -> Unit,
        onWalletAction: (WalletEntity) -> Unit,
        walletBalances: State<Map<String, WalletBalance>>,
        balanceCurrency: State<BalanceCurrency>,
        viewModel: WalletListViewModel,
    ) {
        // Addresses are the keys, so they must be unique within the list, because Compose rejects
        // a repeated key. The same address is also the ReorderableItem key, which lets the drag
        // state find the row.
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

/**
 * The list's content as ScreenContent kind 3 builds it: [walletListContent] on the shown order [items],
 * the [balances] and the [currency] collected from [viewModel].
 */
class WalletListContent(
    private val items: MutableState<*>,
    private val reorderState: ReorderableLazyListState,
    private val onWalletClick: (Any?, Any?) -> Unit,
    private val onWalletAction: (Any?) -> Unit,
    private val balances: State<*>,
    private val currency: State<*>,
    private val viewModel: WalletListViewModel,
) : (LazyListScope) -> Unit {
    /**
     * These casts are unchecked, so a state holding another type fails only when it is read.
     * onWalletClick needs no cast: a (Any?, Any?) -> Unit is accepted where a (String, String) ->
     * Unit is expected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) = scope.walletListContent(
        items as MutableState<List<WalletEntity>>,
        reorderState,
        onWalletClick,
        // The details action gets the wallet's address, the argument of the edit_wallet route.
        { wallet -> onWalletAction(wallet.address) },
        balances as State<Map<String, WalletBalance>>,
        currency as State<BalanceCurrency>,
        viewModel,
    )
}
