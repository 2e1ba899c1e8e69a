// The lightning.* names of the invoice payment content: the app.swap classes under the names
// WalletPanel gives them.
package lightning

typealias LightningUiState = app.swap.LightningPayUiState
typealias LightningViewModel = app.swap.SwapViewModel
typealias PaymentStatus = app.swap.SwapStatus
typealias LightningScreenSingletons = app.swap.ComposableSingletons
