/*
 * A callable job that asks the seed-import view model to load the balance of one wallet's address.
 */
package app.wallet

import com.ixdevo.zagyvakey.data.db.WalletEntity

// ── Job helpers ──────────────────────────────────────────────────────────────

private class WalletAddressCheckJob(
    private val viewModel: SeedImportViewModel,
    private val wallet: WalletEntity
) {
    suspend operator fun invoke() {
        viewModel.loadBalance(wallet.address)
    }
}
