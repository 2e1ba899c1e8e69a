// Hand-ons for the shrunk build's names of the Compose runtime (package Q): the Composer under its
// short name, its calls as the compiled code made them, and the State types.
package Q

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

typealias p_2 = Composer
typealias Z_2<T> = MutableState<T>
typealias T0_2<T> = State<T>
typealias U0_2<T> = CompositionLocal<T>
typealias j0_2 = CompositionLocalMap

fun Composer.z(): Boolean = skipping
fun Composer.N() = skipToGroupEnd()
fun Composer.S(key: Int) = startReplaceGroup(key)
fun Composer.T(key: Int) = startReplaceableGroup(key)
fun Composer.U(key: Int): Composer = startRestartGroup(key)
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()
fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun Composer.W() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.f0() = useNode()
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.I(): Any? = rememberedValue()
fun Composer.c0(value: Any?) = updateRememberedValue(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash

/** The restart block of a restart group (`scope.d = ...`): the function to call again with the same arguments. */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
