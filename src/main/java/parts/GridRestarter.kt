/*
 * Stores wordGrid's words, highlighted set and changed bits; invoke calls wordGrid again with
 * them, ignoring the changed value it receives and setting bit 0 through d_2.U.
 */
package parts

import androidx.compose.runtime.Composer
import Q.d_2
import app.fonts.SeedImportScreens

/** Restarts SeedImportScreens.wordGrid with its arguments (kind 2). */
class GridRestarter(
    private val words: List<*>, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val highlighted: Set<String>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SeedImportScreens.wordGrid(words, highlighted, composer, d_2.U(changed or 1))
    }
}
