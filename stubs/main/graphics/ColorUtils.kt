// Hand-on for graphics.ColorUtils: a raw Color value with another alpha.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = ColorOps.withAlpha(alpha, Color(color.toULong()))
}
