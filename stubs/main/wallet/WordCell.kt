// Hand-on for wallet.WordCell: a seed grid cell's content, app.wallet.IndexedLabelContent.
package wallet

typealias WordCell = app.wallet.IndexedLabelContent
