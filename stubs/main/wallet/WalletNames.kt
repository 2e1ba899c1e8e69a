// Hand-ons for wallet.* names of the seed import screen (TypefaceCompatBase.walletFormScreen): the
// import action is the wallet list's view-model, the form's view-model the seed one, and the form
// content AddressCardLambda (its variant 1).
package wallet

typealias WalletAction = app.wallet.WalletListViewModel
typealias WalletViewModel = app.wallet.SeedImportViewModel
typealias WalletFormContent = app.wallet.AddressCardLambda
