package app.wallet

import com.ixdevo.zagyvakey.data.db.WalletEntity

private class WalletDeleteJob(
    private val viewModel: WalletViewModel,
    private val wallet: WalletEntity
) {
    /**
     * Deletes through the repository directly, bypassing viewModel.deleteWallet.
     */
    suspend operator fun invoke() {
        viewModel.repository.deleteWallet(wallet)
    }
}
