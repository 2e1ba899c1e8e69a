// Hand-ons for the shrunk build's B0: z0_2 is compose-ui's ClipboardManager; C0.d the composition
// local of the ClipboardManager (LocalClipboardManager: d is the fourth local of CompositionLocals.kt,
// as C0.q, the seventeenth, is LocalViewConfiguration), read as a z0_2.
package B0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager

typealias z0_2 = androidx.compose.ui.platform.ClipboardManager

object C0 {
    @JvmField val d: ProvidableCompositionLocal<ClipboardManager> = LocalClipboardManager
}
