// Joins for screencommon.*: the names UiHelpers gives the app's view-model factory
// (app.almeto.ViewModelFactory2) and the label/value row's restart block (app.almeto.TimedInvoker
// index 1, whose index 0 calls a UiHelpers2.detailRow not in the build yet: until it is, the block
// makes the same call).
package screencommon

import androidx.compose.runtime.Composer
import app.lambdas.ComposerSetters
import app.ui.common.UiHelpers
import app.almeto.ViewModelFactory2

typealias ScreenVmFactory = ViewModelFactory2

@Suppress("UNUSED_PARAMETER")
fun LabelValueRestarter(label: String, value: String, color: Long, changed: Int, defaults: Int, index: Int): (Composer, Int) -> Unit =
    { composer, _ -> UiHelpers.LabelValueRow(label, value, color, composer, ComposerSetters.updateChangedFlags(changed or 1), defaults) }
