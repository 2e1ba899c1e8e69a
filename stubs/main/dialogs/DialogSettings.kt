// Hand-on for dialogs.DialogSettings: the DialogProperties of the Send screen's picker dialog, which
// takes the screen's width rather than the platform dialog width.
package dialogs

import androidx.compose.ui.window.DialogProperties

@Suppress("UNUSED_PARAMETER")
fun DialogSettings(flags: Int): DialogProperties = DialogProperties(usePlatformDefaultWidth = false)
