// Hand-on for wallet.WordCell: a seed grid cell's content, app.wallet.IndexedLabelContent, as the
// composable lambda its Surface takes.
package wallet

import androidx.compose.runtime.Composable
import app.wallet.IndexedLabelContent

fun WordCell(number: Int, word: String): @Composable () -> Unit = { IndexedLabelContent(number, word)() }
