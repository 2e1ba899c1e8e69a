/*
 * Keeps a FocusManager and, once invoked inside a PointerInputScope, suspends in tap detection
 * there so every tap clears the current focus.
 */
package app.fees

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class DelayedActionJob(
    private val focusManager: FocusManager,
) {
    // Clears the focus whenever the user taps.
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { focusManager.clearFocus() })
    }

}
