// Hand-ons for material.ColorScheme: material3's ColorScheme and the roles the written-out code
// reads from it (raw Color values): text on surfaces, a tinted card, and the key card's tint.
package material

import androidx.compose.material3.ColorScheme as M3ColorScheme

typealias ColorScheme = M3ColorScheme

val M3ColorScheme.textColor: Long get() = onSurface.value.toLong()
val M3ColorScheme.cardColor: Long get() = primaryContainer.value.toLong()
val M3ColorScheme.alternateCardColor: Long get() = secondaryContainer.value.toLong()
