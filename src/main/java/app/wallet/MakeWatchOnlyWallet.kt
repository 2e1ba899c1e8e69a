/*
 * Forwards a wallet's address to the repository to make it watch-only.
 */
package app.wallet

suspend fun makeWatchOnlyWallet(viewModel: WalletListViewModel, address: String) {
    viewModel.repository.makeWatchOnly(address)
}
