// Hand-on for app.lambdas.VectorPathBuilder: compose's PathBuilder as the written-out code uses it
// (the nodes read as a field).
package app.lambdas

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Each call appends one PathNode and returns nothing, unlike compose's PathBuilder, whose calls
 * return the builder; kind is ignored.
 */
class VectorPathBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val nodes: MutableList<PathNode> = ArrayList()

    fun moveTo(x: Float, y: Float) { nodes.add(PathNode.MoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) { nodes.add(PathNode.LineTo(x, y)) }
    fun lineToRelative(dx: Float, dy: Float) { nodes.add(PathNode.RelativeLineTo(dx, dy)) }
    fun horizontalLineToRelative(dx: Float) { nodes.add(PathNode.RelativeHorizontalTo(dx)) }
    fun verticalLineTo(y: Float) { nodes.add(PathNode.VerticalTo(y)) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { nodes.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)) }
    fun close() { nodes.add(PathNode.Close) }
}
