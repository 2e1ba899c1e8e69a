// Hand-on for graphics.Color: a color with another alpha, packed.
package graphics

object Color {
    @JvmStatic fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): Long = color.copy(alpha = alpha).value.toLong()
}
