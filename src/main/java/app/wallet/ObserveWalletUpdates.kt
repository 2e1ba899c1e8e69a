package app.wallet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

// A mezőn kívüli koppintás leveszi a fókuszt.
suspend fun observeWalletUpdates(scope: PointerInputScope, focusManager: FocusManager) {
    // This does not return normally. Tap detection runs until the pointer input scope is
    // cancelled.
    scope.detectTapGestures(onTap = { focusManager.clearFocus() })
}
