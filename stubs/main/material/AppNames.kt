// Hand-ons for material.* as the wallet screens' written-out code names them: the color scheme and
// typography with their locals, Text, IconButton and the circular progress indicator.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal

object LocalAppColors {
    @JvmField val local: CompositionLocal<ColorScheme> = ColorLocals.local
}

object LocalAppTypography {
    @JvmField val local: CompositionLocal<Typography> = TypographyLocals.local
}
