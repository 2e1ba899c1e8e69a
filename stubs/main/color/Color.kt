// Hand-on for color.Color: a color with another alpha, packed.
package color

object Color {
    @JvmStatic fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): Long = color.copy(alpha = alpha).value.toLong()
}
