// Hand-on for the shrunk build's N.a0_2: material3's ColorScheme, with the colors the compiled code
// reads by their shrunk field names (declaration order a, b, c, ...: a_2 primary, c primaryContainer,
// h secondaryContainer, p surface, q onSurface, w error, y errorContainer) as raw color values.
// Java callers use the facade: a0_2.getW(scheme).
@file:JvmName("a0_2")
package N

import androidx.compose.material3.ColorScheme

typealias a0_2 = ColorScheme

val ColorScheme.a_2: Long get() = primary.value.toLong()
val ColorScheme.c: Long get() = primaryContainer.value.toLong()
val ColorScheme.h: Long get() = secondaryContainer.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.y: Long get() = errorContainer.value.toLong()
