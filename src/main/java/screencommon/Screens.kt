// Joins for screencommon.*: the name UiHelpers gives the label/value row's restart block
// (app.almeto.LabelValueRowRestarter index 1).
package screencommon

import androidx.compose.runtime.Composer
import app.almeto.LabelValueRowRestarter

@Suppress("UNCHECKED_CAST")
fun LabelValueRestarter(label: String, value: String, color: Long, changed: Int, defaults: Int, index: Int): (Composer, Int) -> Unit =
    LabelValueRowRestarter(label, value, color, changed, defaults, index) as (Composer, Int) -> Unit
