// Hand-ons for the ColorScheme's amount colors (the color scheme's roles the app uses for
// incoming and outgoing amounts, as in the transaction sheet: primary and error), as packed longs.
package material

import androidx.compose.material3.ColorScheme

val ColorScheme.positiveColor: Long get() = primary.value.toLong()
val ColorScheme.negativeColor: Long get() = error.value.toLong()
