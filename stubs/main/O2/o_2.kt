// Hand-on for the shrunk build's O2.o_2: kotlin.Unit (the type for Kotlin, o_2.a its value for Java).
@file:JvmName("o_2")
package O2

typealias o_2 = Unit

@JvmField
val a: Unit = Unit

val Unit.a: Unit get() = this
