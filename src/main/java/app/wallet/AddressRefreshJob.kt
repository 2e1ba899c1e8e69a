package app.wallet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Suspends while detecting taps, and every tap clears keyboard focus.
 */
internal suspend fun PointerInputScope.refreshAddress(focusManager: FocusManager) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
