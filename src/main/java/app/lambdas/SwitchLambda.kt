/*
 * Builds one single-argument function object whose behaviour depends on an integer kind, so one
 * class can serve as many different callbacks. The constructor fixes kind and two captured values,
 * first and second. invoke copies them into locals, casts them to the types the chosen branch
 * expects, and acts on them together with the call's argument. Most branches return Unit, while
 * some return a value built from the captured pair or from the argument. The casts are unchecked,
 * so the caller must pair each kind with values of the matching types, or invoke throws
 * ClassCastException.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import android.os.CancellationSignal
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Any kind outside 0 to 25 falls to the else branch, which behaves exactly like kind 8. Lambda's
 * arity argument is 1, matching the one parameter of invoke.
 */
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The warning is suppressed for kind 24, which casts second to a function type whose parameter
     * type cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        val param = p
        val stateA = first
        val stateB = second
        when (kind) {
            // second may be null; the safe call then skips it, but first still receives the
            // argument.
            0 -> { (stateA as Q.t_2).x(param); (stateB as app.collections.B_2?)?.a(param); return Unit }
            // The argument's modifier is first in the chain, so second's modifier is applied after
            // it.
            1 -> { val combined = (param as Modifier).then(stateB as Modifier); (stateA as A0.J_2).a0(combined); return Unit }
            // The position provider is set before n() runs, and this branch returns a new Z0.f_2
            // rather than Unit.
            2 -> { val popupLayout = stateA as Z0.t_2; popupLayout.setPositionProvider(stateB as Z0.w_2); popupLayout.n(); return Z0.f_2() }
            3 -> { (stateA as CancellationSignal).cancel(); (stateB as k3.r0_2).a(null); return Unit }
            // Kinds 4 and 9 place first at the offset from V0.h_2.c applied to P2.F_2.c(0, 0) and
            // placeable.e. y0.L.a runs on the scope before c0. The two kinds differ only in where
            // the z value comes from: second.n here, second.c.g() in kind 9.
            4 -> {
                val scope = param as y0.L
                val zIndex = (stateB as c0.s_2).n
                val placeable = stateA as y0.M_2
                val position = P2.F_2.c(0, 0)
                y0.L.a(scope, placeable)
                placeable.c0(V0.h_2.c(position, placeable.e), zIndex, null)
                return Unit
            }
            // Kinds 5 and 6 differ only in which field of second supplies the layer block passed
            // to y0.L.h.
            5 -> { val scope = param as y0.L; val layerBlock = (stateB as j0.o_2).n; y0.L.h(scope, stateA as y0.M_2, layerBlock); return Unit }
            6 -> { val scope = param as y0.L; val layerBlock = (stateB as j0.P_2).F; y0.L.h(scope, stateA as y0.M_2, layerBlock); return Unit }
            7 -> { (stateA as l3.d_2).c.removeCallbacks(stateB as G2.c_2); return Unit }
            // The argument is truncated to an Int index, so 2.9 gives index 2. An index outside
            // the list's bounds throws IndexOutOfBoundsException.
            8 -> { val idx: Int = (param as Number).toInt(); val item = (stateB as List<*>)[idx]; return (stateA as K3.l_2).invoke(item) }
            9 -> {
                val scope = param as y0.L
                val zIndex = (stateB as t.t_2).c.g()
                val placeable = stateA as y0.M_2
                val position = P2.F_2.c(0, 0)
                y0.L.a(scope, placeable)
                placeable.c0(V0.h_2.c(position, placeable.e), zIndex, null)
                return Unit
            }
            // The sizes at the range's b() and c() keys are looked up in content.d, and a missing
            // state counts as 0. A non-null spec from the transform stored in second.b is
            // returned; otherwise the fallback u.e_2.l(0.0f, null, 7) is returned.
            10 -> {
                val range = param as u.r0_2
                val content = stateA as t.j_2
                val initial = range.b()
                val sizes = content.d
                val startState = sizes.e(initial) as State?
                val start: Long = if (startState != null) (startState.getValue() as V0.j_2).a else 0L
                var end = 0L
                val endState = sizes.e(range.c()) as State?
                if (endState != null) {
                    end = (endState.getValue() as V0.j_2).a
                }
                val transform = (stateB as t.i_2).b.getValue() as t.K?
                if (transform != null) {
                    val spec = transform.b.invoke(V0.j_2(start), V0.j_2(end)) as u.C_2?
                    if (spec != null) {
                        return spec
                    }
                }
                return u.e_2.l(0.0f, null, 7)
            }
            // holder.b is set to true only after the handle is passed to holder.a.b. The result
            // carries tag 6 and the same pair.
            11 -> { val holder = stateA as u.K; val handle = stateB as u.H_2; holder.a.b(handle); holder.b.setValue(true); return B.d0_2(6, holder, handle) }
            12 -> { val owner = stateB as u.v0_2; k3.y_2.r(stateA as CoroutineScope, null, k3.x_2.UNDISPATCHED, u.u0_2(owner, null), 1); return H1.v_2(1) }
            // Kinds 13 and 15 call add on a collection of first (j or i respectively); kind 14
            // adds nothing. Each of the three returns B.d0_2 with its own tag (7, 8 or 9) and the
            // same pair.
            13 -> { val owner = stateA as u.v0_2; val child = stateB as u.v0_2; owner.j.add(child); return B.d0_2(7, owner, child) }
            14 -> { val owner = stateA as u.v0_2; val child = stateB as u.q0_2; return B.d0_2(8, owner, child) }
            15 -> { val owner = stateA as u.v0_2; val child = stateB as u.t0_2; owner.i.add(child); return B.d0_2(9, owner, child) }
            16 -> {
                val ev: MotionEvent = param as MotionEvent
                val actionMasked = ev.actionMasked
                val filter = stateB as u0.u_2
                // Action 0 is ACTION_DOWN. Only on that action is onTouchEvent's result kept,
                // setting first.a_2 to 2 when it returned true and 3 otherwise. Other actions call
                // it and discard the result.
                if (actionMasked == 0) {
                    val onTouchEvent = filter.a
                    // An unset onTouchEvent throws UninitializedPropertyAccessException naming
                    // that property.
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    val dispatched: Boolean = onTouchEvent.invoke(ev) as Boolean
                    (stateA as B.i0_2).a_2 = if (dispatched) 2 else 3
                } else {
                    val onTouchEvent = filter.a
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    onTouchEvent.invoke(ev)
                }
                return Unit
            }
            // Kinds 17 and 18 both call scope.a() before l0.d_2.K. They differ only in passing
            // first.a or first itself.
            17 -> { val scope = param as A0.L; scope.a(); l0.d_2.K(scope, (stateA as j0.F_2).a, stateB as j0.Q_2, 0.0f, null, 60); return Unit }
            18 -> { val scope = param as A0.L; scope.a(); l0.d_2.K(scope, stateA as j0.j_2, stateB as j0.Q_2, 0.0f, null, 60); return Unit }
            19 -> { val item = stateB as y.i_2; (stateA as y.j_2).b(item); return Unit }
            20 -> { (stateA as B.k).a_2.m(stateB as x.h_2); return Unit }
            21 -> {
                // The change is first added to the tracker, and the same value read through node
                // is then used as the limit on both axes.
                val change = param as u0.q_2
                val tracker = stateA as v0.c_2
                V1.l_2.q(tracker, change)
                val local = androidx.compose.ui.platform.LocalViewConfiguration
                val node = stateB as app.coroutine.L
                val max: Float = (A0.f_2.i(node, local) as B0.l1_2).a()
                val limit = P2.A_2.j(max, max)
                // Both components must be above zero. A NaN also fails the > test, so it raises
                // the same error.
                if (!(V0.o_2.b(limit) > 0.0f) || !(V0.o_2.c(limit) > 0.0f)) {
                    V1.j_2.e0("maximumVelocity should be a positive value. You specified=" + V0.o_2.g(limit))
                    throw NullPointerException()
                }
                val xTracker = tracker.a
                val xAxis: Float = xTracker.b(V0.o_2.b(limit))
                val yTracker = tracker.b
                val velocity: Long = P2.A_2.j(xAxis, yTracker.b(V0.o_2.c(limit)))
                // Reset both axis trackers after computing the velocity
                val xSamples = xTracker.d
                // Every slot of each sample array is set to null and its count e is zeroed;
                // tracker.c is set to 0 as well.
                P2.l_2.m0(xSamples, null, 0, xSamples.size)
                xTracker.e = 0
                val ySamples = yTracker.d
                P2.l_2.m0(ySamples, null, 0, ySamples.size)
                yTracker.e = 0
                tracker.c = 0L
                val channel = node.v_3
                // Nothing is sent when node.v_3 is null. A NaN component is sent as 0, so (NaN,
                // 3.5) goes out as (0, 3.5).
                if (channel != null) {
                    val velocityX = if (V0.o_2.b(velocity).isNaN()) 0.0f else V0.o_2.b(velocity)
                    val velocityY = if (!V0.o_2.c(velocity).isNaN()) V0.o_2.c(velocity) else 0.0f
                    channel.l(x.u_2(P2.A_2.j(velocityX, velocityY)))
                }
                return Unit
            }
            22 -> {
                val delta: Long = (param as x.s_2).a
                val scrollState = stateB as app.coroutine.S_2
                // i0.c_2.i receives -1.0f when scrollState.E is true and 1.0f otherwise. The
                // amount then takes component e for Vertical and d for any other orientation.
                val offset: Long = i0.c_2.i(if (scrollState.E) -1.0f else 1.0f, delta)
                val amount: Float = if (scrollState.A == app.coroutine.W_2.Vertical) {
                    i0.c_2.e(offset)
                } else {
                    i0.c_2.d(offset)
                }
                val handler = stateA as N.T2_2
                // A handler whose a is 0 passes the amount to U2_2. Any other value passes it to
                // target.e, writes the result into owner.i and writes 0 into owner.j.
                when (handler.a) {
                    0 -> (handler.b as N.U2_2).a(amount)
                    else -> {
                        val target = handler.b as O.s_2
                        val m = target.m
                        val consumed = target.e(amount)
                        val owner = m.a
                        owner.i.h(consumed)
                        owner.j.h(0.0f)
                    }
                }
                return Unit
            }
            23 -> {
                val delta: Long = (param as x.s_2).a
                // Horizontal calls i0.c_2.a with last argument 1; any other orientation uses 2.
                val available: Long = if ((stateB as app.coroutine.B0_2).d == app.coroutine.W_2.Horizontal) i0.c_2.a(delta, 0.0f, 1) else i0.c_2.a(delta, 0.0f, 2)
                val scrollState = (stateA as x.y0_2).a
                // g is set to 1 before either path, and the overscroll call reads it back as an
                // argument.
                scrollState.g = 1
                val overscroll = scrollState.b
                // Overscroll is used only when it is present and a_2.c() or a_2.a() is true;
                // otherwise B0_2.a is called.
                if (overscroll != null && (scrollState.a_2.c() || scrollState.a_2.a())) {
                    overscroll.a(available, scrollState.g, scrollState.j)
                } else {
                    app.coroutine.B0_2.a(scrollState, scrollState.h, available, 1)
                }
                return Unit
            }
            24 -> {
                val dur = stateA as x.d1_2
                val delta: Float = dur.e
                // e is zeroed before the callback runs, so a nested call made from inside the
                // callback reads 0 rather than the same delta.
                dur.e = 0.0f
                (stateB as (Float) -> Any?).invoke(delta)
                return Unit
            }
            25 -> {
                val insetsHolder = stateA as z.Z_2
                val count: Int = insetsHolder.t
                val view = stateB as View
                // The listener is installed and insets requested only when t is 0; later calls
                // just raise t. For example, three calls register once and leave t at 3.
                if (count == 0) {
                    val listener = insetsHolder.u
                    n1.D_2.u(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    n1.N_2.j(view, listener)
                }
                insetsHolder.t++
                return B.d0_2(10, insetsHolder, view)
            }
            else -> { val idx: Int = (param as Number).toInt(); val item = (stateB as List<*>)[idx]; return (stateA as K3.l_2).invoke(item) }
        }
    }
}
