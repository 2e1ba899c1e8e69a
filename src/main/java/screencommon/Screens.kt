// Joins for screencommon.*: the names UiHelpers gives the app's view-model factory
// (app.almeto.ViewModelFactory) and the label/value row's restart block (app.almeto.LabelValueRowRestarter
// index 1).
package screencommon

import androidx.compose.runtime.Composer
import app.almeto.LabelValueRowRestarter
import app.almeto.ViewModelFactory

typealias ScreenVmFactory = ViewModelFactory

@Suppress("UNCHECKED_CAST")
fun LabelValueRestarter(label: String, value: String, color: Long, changed: Int, defaults: Int, index: Int): (Composer, Int) -> Unit =
    LabelValueRowRestarter(label, value, color, changed, defaults, index) as (Composer, Int) -> Unit
