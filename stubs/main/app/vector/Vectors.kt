// Hand-ons for app.vector.*: material icons' vector builder as the written-out code calls it
// (materialIcon: 24 dp, viewport 24; materialPath: the nodes filled with a brush).
package app.vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.graphics.SolidBrush

object VectorDefaults {
    /** PathFillType.NonZero. */
    @JvmField val defaultType: Int = 0
}

class VectorImageBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorImageBuilder, nodes: List<PathNode>, brush: SolidBrush) {
            builder.builder.addPath(nodes, fill = brush.brush)
        }
    }
}
