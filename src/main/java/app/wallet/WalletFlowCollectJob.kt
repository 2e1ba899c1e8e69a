/*
 * Collects the seed-import view model's wallet flow. For each non-empty list, it launches
 * LoadWalletBalance with the request node and a callback that syncs the selection.
 */
package app.wallet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class WalletFlowCollectJob(
    private val viewModel: SeedImportViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.wallets
            .collect(FlowCollector { newWallets ->
                if (newWallets == null || newWallets.isEmpty()) return@FlowCollector
                // Each emission gets its own coroutine, so earlier loads are not cancelled and may
                // overlap.
                coroutineScope.launch {
                    LoadWalletBalance(
                        wallets = newWallets,
                        node = viewModel.requestNode
                    ) {
                        viewModel.syncWalletsWithSelection()
                    }

                }
            })
    }
}
