// Stand-in for app.graphics.SolidBrush: a solid-color brush (compose's SolidColor, which Java cannot
// construct from a packed color), handed to app.vector.VectorImageBuilder.addPath.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidBrush(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
