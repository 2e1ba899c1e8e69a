// Hand-on for app.status.StatusContent: the seed form's status card, app.almeto.WalletContent.
package app.status

typealias StatusContent = app.almeto.WalletContent
