// Joins for screencommon.*: the names UiHelpers gives the app's view-model factory
// (app.almeto.ViewModelFactory2) and the label/value row's restart block (app.almeto.TimedInvoker
// index 1).
package screencommon

import androidx.compose.runtime.Composer
import app.almeto.TimedInvoker
import app.almeto.ViewModelFactory2

typealias ScreenVmFactory = ViewModelFactory2

@Suppress("UNCHECKED_CAST")
fun LabelValueRestarter(label: String, value: String, color: Long, changed: Int, defaults: Int, index: Int): (Composer, Int) -> Unit =
    TimedInvoker(label, value, color, changed, defaults, index) as (Composer, Int) -> Unit
