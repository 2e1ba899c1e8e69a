// Hand-ons for app.wallet.ui names of the wallet list: its view-model (WalletListViewModel) and the list's
// reorder state (ChangeCallback, sh.calvin.reorderable's ReorderableLazyListState).
package app.wallet.ui

typealias WalletViewModel = app.wallet.WalletListViewModel
typealias ChangeCallback = sh.calvin.reorderable.ReorderableLazyListState
