package app.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import app.coroutine.a1_2

// Clears focus whenever the gesture callback fires
suspend fun PointerInputScope.collectUpdates(focusManager: FocusManager) {
    // Kind 1 lets the callback argument be null without throwing.
    a1_2.d(this, null, FocusClearAction(focusManager, 1), 7)
}
