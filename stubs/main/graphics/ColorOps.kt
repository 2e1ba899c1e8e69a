// Hand-on for graphics.ColorOps: a color with another alpha.
package graphics

import androidx.compose.ui.graphics.Color

object ColorOps {
    @JvmStatic fun withAlpha(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
}
