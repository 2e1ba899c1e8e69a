// Hand-on for walletlist.WalletListContent: the wallet list's scaffold content, ScreenContent kind 3.
package walletlist

typealias WalletListContent = app.ui2.ScreenContent
