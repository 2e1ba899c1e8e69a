// Hand-on for app.material.LocalAppTypography: material3's composition local of the typography.
package app.material

import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import material.TypographyLocals

object LocalAppTypography {
    @JvmField val local: CompositionLocal<Typography> = TypographyLocals.local
}
