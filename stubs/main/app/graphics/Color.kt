// Hand-on for app.graphics.Color.defaultFill: the fill of material icons' paths, black, as a packed color.
package app.graphics

import androidx.compose.ui.graphics.Color

object Color {
    @JvmField val defaultFill: Long = Color.Black.value.toLong()
}
