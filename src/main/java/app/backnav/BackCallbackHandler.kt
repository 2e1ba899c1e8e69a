/*
 * Overrides the hooks of u_2 to manage one BackGestureSession kept in stateHolder: d releases the
 * current one and builds a new one with true, b keeps or rebuilds it and registers its callbacks,
 * c forwards each event to its callbacks, and a releases it.
 */
package app.backnav

import androidx.compose.runtime.MutableState
import c.b_2
import c.u_2
import app.ui.common.CallbackRegistry
import kotlin.jvm.internal.Ref
import util.heap.e_2

internal class BackCallbackHandler(
    enabled: Boolean,
    val stateHolder: Ref.ObjectRef<BackGestureSession?>,
    val flowProvider: e_2,
    val stateFlow: MutableState
) : u_2(enabled) {

    override fun a() {
        stateHolder.element?.release()
        stateHolder.element?.active = false
    }

    override fun b() {
        val current = stateHolder.element
        // A session still marked active is reused; an inactive one is released and replaced below
        // by one built with false.
        if (current != null && !current.active) {
            current.release()
            stateHolder.element = null
        }
        if (stateHolder.element == null) {
            stateHolder.element = BackGestureSession(flowProvider, false, stateFlow.value)
        }
        stateHolder.element?.let { CallbackRegistry.update(it.callbacks) }
        // Both a and b end with the session marked inactive.
        stateHolder.element?.active = false
    }

    override fun c(backEvent: b_2) {
        super.c(backEvent)
        stateHolder.element?.let { it.callbacks.l(backEvent) }
    }

    override fun d(backEvent: b_2) {
        super.d(backEvent)
        stateHolder.element?.release()
        stateHolder.element = BackGestureSession(flowProvider, true, stateFlow.value)
    }

}
