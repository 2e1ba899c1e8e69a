// Hand-on for platform.PlatformLocals: compose-ui's composition locals of the clipboard and the focus manager.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager

object PlatformLocals {
    @JvmField val clipboard: ProvidableCompositionLocal<ClipboardManager> = LocalClipboardManager
    @JvmField val focusManager: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
}
