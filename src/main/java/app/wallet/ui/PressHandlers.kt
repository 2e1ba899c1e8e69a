package app.wallet.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The press handling of WalletCardLambda kind 0 (a clickable modifier): the key its effects restart
// on, the effect that cancels a press left open, and the pointer handler.

typealias GestureKey = Any

/** On leaving the composition, cancels a press that is still held and forgets it. */
class PressDisposeEffect(
    private val onAction: () -> Unit,
    private val handledState: MutableState<Boolean>,
    private val pressState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val interactionSource: MutableInteractionSource,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult = effectScope.onDispose {
        val press = pressState.value as? PressInteraction.Press
        if (press != null) {
            interactionSource.tryEmit(PressInteraction.Cancel(press))
            pressState.value = null
        }
    }
}

/**
 * While enabled, reports presses to the interaction source (press, then release or cancel) and
 * calls onAction on a tap; onPointer receives each press position and onGesture the press and
 * whether it ended in a release.
 */
class PressGestureHandler(
    private val enabled: Boolean,
    private val onGesture: Function2<*, *, *>,
    private val onPointer: Function1<*, *>,
    private val handledState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val interactionSource: MutableInteractionSource,
    private val pressState: MutableState<Any?>,
    private val onAction: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerScope: PointerInputScope) {
        if (!enabled) return
        pointerScope.detectTapGestures(
            onPress = { offset ->
                (onPointer as (Any?) -> Any?).invoke(offset)
                val press = PressInteraction.Press(offset)
                pressState.value = press
                handledState.value = false
                scope.launch { interactionSource.emit(press) }
                val released = tryAwaitRelease()
                pressState.value = null
                scope.launch {
                    interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                }
                (onGesture as (Any?, Any?) -> Any?).invoke(press, released)
            },
            onTap = {
                handledState.value = true
                onAction()
            },
        )
    }
}
