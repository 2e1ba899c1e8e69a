/*
 * Saves the wallet order by sending the repository the addresses in list order.
 */
package app.wallet

import com.ixdevo.zagyvakey.data.db.WalletEntity

suspend fun saveWalletOrder(viewModel: WalletListViewModel, walletEntities: List<WalletEntity>) {
    val addresses = walletEntities.map { it.address }
    viewModel.repository.saveOrder(addresses)
}
