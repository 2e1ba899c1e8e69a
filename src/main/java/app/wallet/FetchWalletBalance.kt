/*
 * Loads one wallet's balance by passing the entity's address to the view model. The class wraps
 * that call as a suspend function over a CoroutineScope, so it can be passed wherever a coroutine
 * block is expected.
 */
package app.wallet

import com.ixdevo.zagyvakey.data.db.WalletEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchWalletBalance(viewModel: WalletListViewModel, walletEntity: WalletEntity) {
    viewModel.loadBalance(walletEntity.address)
}

/** [fetchWalletBalance] as the compiled load coroutine launches it: a coroutine block. */
class FetchWalletBalance(
    private val viewModel: WalletListViewModel,
    private val walletEntity: WalletEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchWalletBalance(viewModel, walletEntity)
}
