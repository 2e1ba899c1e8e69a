// Hand-ons for material.* locals: material3's ColorScheme and Typography and their composition
// locals, and the text styles the written-out code reads by role.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle

typealias ColorPalette = ColorScheme
typealias TypographySet = Typography

object ColorLocals {
    @JvmField val local: CompositionLocal<ColorScheme> = MaterialLocals.colorScheme()
}

object TypographyLocals {
    @JvmField val local: CompositionLocal<Typography> = MaterialLocals.typography()
}

val Typography.displayStyle: TextStyle get() = displayMedium
val Typography.headlineStyle: TextStyle get() = headlineMedium
val Typography.bodyStyle: TextStyle get() = bodyMedium
