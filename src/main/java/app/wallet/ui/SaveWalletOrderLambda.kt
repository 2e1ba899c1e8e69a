package app.wallet.ui

import app.wallet.WalletListViewModel
import app.wallet.saveWalletOrder
import com.ixdevo.zagyvakey.data.db.WalletEntity
import kotlinx.coroutines.CoroutineScope

/** [saveWalletOrder] as the wallet move handler launches it: a coroutine block saving the shown order. */
class SaveWalletOrderLambda(
    private val viewModel: WalletListViewModel,
    private val wallets: List<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = saveWalletOrder(viewModel, wallets as List<WalletEntity>)
}
