/*
 * Runs as a suspend block that pushes the enabled flag into the handler and, on disable, passes
 * any current session's callbacks to CallbackRegistry.update before emptying the holder.
 */
package app.backnav

import app.ui.common.CallbackRegistry
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class ActiveStateCollector(
    val handler: BackCallbackHandler,
    val enabled: Boolean,
    val stateHolder: Ref.ObjectRef<BackGestureSession?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Store the enabled flag and notify the change listener, if any
        handler.a = enabled
        val onEnabledChanged = handler.c
        if (onEnabledChanged != null) {
            (onEnabledChanged as () -> Any?).invoke()
        }
        // Only a false flag drops the session; a true flag leaves the holder as it is.
        if (!enabled) {
            val existing = stateHolder.element
            if (existing != null) {
                CallbackRegistry.update(existing.callbacks)
            }
            // Cleared even when it was already empty, so after a disable the holder is null.
            stateHolder.element = null
        }
    }
}
