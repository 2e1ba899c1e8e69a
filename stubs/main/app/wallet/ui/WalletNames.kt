// Hand-on for app.wallet.ui names of the wallet list: its view-model (WalletListViewModel).
package app.wallet.ui

typealias WalletViewModel = app.wallet.WalletListViewModel
