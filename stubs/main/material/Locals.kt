// Hand-ons for material.* locals: the composition locals of material3's ColorScheme and Typography.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal

object ColorLocals {
    @JvmField val local: CompositionLocal<ColorScheme> = MaterialLocals.colorScheme()
}

object TypographyLocals {
    @JvmField val local: CompositionLocal<Typography> = MaterialLocals.typography()
}
