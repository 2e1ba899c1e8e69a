package app.wallet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

// A mezőn kívüli koppintás leveszi a fókuszt.
suspend fun clearFocusOnTaps(scope: PointerInputScope, focusManager: FocusManager) {
    // This does not return normally. Tap detection runs until the pointer input scope is
    // cancelled.
    scope.detectTapGestures(onTap = { focusManager.clearFocus() })
}

/** [clearFocusOnTaps] as the seed form's pointer input block (ClearFocusOnTap). */
class ClearFocusOnTap(
    private val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) = clearFocusOnTaps(scope, focusManager)
}
