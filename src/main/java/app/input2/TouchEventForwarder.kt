package app.input2

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 passed to Lambda matches the single MotionEvent parameter of invoke.
 */
class TouchEventForwarder(val host: TouchHost, val kind: Int) : Lambda<Unit>(1), (MotionEvent) -> Unit {
    override fun invoke(p1: MotionEvent) {
        // Every kind forwards the event in the same way
        when (kind) {
            0 -> host.onTouchEvent(p1)
            else -> host.onTouchEvent(p1)
        }
    }
}
