/*
 * A suspend lambda that deletes one wallet through the list view model's repository. The coroutine
 * scope it receives is not used.
 */
package app.wallet

import com.ixdevo.zagyvakey.data.db.WalletEntity
import kotlinx.coroutines.CoroutineScope

class WalletDeleteJob(
    private val viewModel: WalletListViewModel,
    private val wallet: WalletEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteWallet(wallet)
    }
}
