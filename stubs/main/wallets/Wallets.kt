// Hand-ons for wallets.*: the wallet list's pieces under the names the written-out UiHelpers code gives them.
package wallets

typealias WalletsViewModel = app.wallet.WalletListViewModel
typealias LoadWalletsEffect = app.wallet.RefreshWalletsCoroutine
typealias SyncWalletOrderEffect = app.wallet.SyncWalletOrderEffect
typealias WalletsRestarter = app.wallet.WalletScreenContent
