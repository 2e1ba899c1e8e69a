// Hand-ons for app.wallet.ui names of the wallet list: its view-model (WalletViewModel2) and the list's
// reorder state (ChangeCallback, sh.calvin.reorderable's ReorderableLazyListState).
package app.wallet.ui

typealias WalletViewModel = app.wallet.WalletViewModel2
typealias ChangeCallback = sh.calvin.reorderable.ReorderableLazyListState
