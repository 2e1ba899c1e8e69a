// send.StateCardContent: the cards WalletPanel fills from a state (app.almeto.WalletContent; 3 to 5
// are the Lightning payment's success, progress and failure cards).
package send

typealias StateCardContent = app.almeto.WalletContent
