/*
 * Clears keyboard focus on each tap, both as a suspend extension and as a function object that
 * wraps it for use as a pointer input block.
 */
package app.wallet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * detectTapGestures keeps listening until its coroutine is cancelled, so this does not return
 * while the input area is active.
 */
internal suspend fun PointerInputScope.clearAddressFocusOnTaps(focusManager: FocusManager) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}

/** [clearAddressFocusOnTaps] as the edit screen's pointer input block (ClearAddressFocusOnTap). */
class ClearAddressFocusOnTap(
    private val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = scope.clearAddressFocusOnTaps(focusManager)
}
