// Hand-on for material.ColorScheme.highlightColor: the seed grid's color of an unknown word, packed.
package material

import androidx.compose.material3.ColorScheme as M3ColorScheme

val M3ColorScheme.highlightColor: Long get() = errorContainer.value.toLong()
