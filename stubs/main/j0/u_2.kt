// Hand-on for the shrunk build's j0.u_2.b(alpha, color): Color.copy(alpha = alpha) on raw color values.
package j0

import androidx.compose.ui.graphics.Color

object u_2 {
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
