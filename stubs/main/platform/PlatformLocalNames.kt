// Hand-ons for platform.PlatformLocals under the names TypefaceCompatBase's code reads: compose-ui's
// composition locals of the clipboard and the focus manager.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalFocusManager

val PlatformLocals.localClipboard: ProvidableCompositionLocal<ClipboardManager> get() = LocalClipboardManager
val PlatformLocals.localFocusManager: ProvidableCompositionLocal<FocusManager> get() = LocalFocusManager
