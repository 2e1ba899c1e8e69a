// Hand-ons for the shrunk build's B0: z0_2 is compose-ui's ClipboardManager; C0.d the composition
// local of the UriHandler (LocalUriHandler).
package B0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

typealias z0_2 = androidx.compose.ui.platform.ClipboardManager

object C0 {
    @JvmField val d: ProvidableCompositionLocal<UriHandler> = LocalUriHandler
}
