/*
 * Suspends while detecting taps in the given pointer-input scope and clears the focus manager's
 * focus on every tap.
 */
package app.almeto

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class ClearFocusOnTap(private val focusManager: FocusManager) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}
