package app.wallet

import com.ixdevo.zagyvakey.data.db.WalletEntity

/**
 * Only the address is used, and failures leave balances unchanged.
 */
suspend fun fetchWalletBalance(viewModel: WalletViewModel2, walletEntity: WalletEntity) {
    viewModel.loadBalance(walletEntity.address)
}
