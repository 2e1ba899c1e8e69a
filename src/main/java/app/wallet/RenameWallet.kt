/*
 * Passes a wallet's address and new label to the repository's rename.
 */
package app.wallet

suspend fun renameWallet(viewModel: WalletListViewModel, address: String, label: String) {
    viewModel.repository.renameWallet(address, label)
}
