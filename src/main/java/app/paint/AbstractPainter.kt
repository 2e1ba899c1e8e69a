package app.paint

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Base class for custom painters. Implementations override [onDraw]; [draw]
 * forwards changes of alpha and [ColorFilter], tracks the layout direction of
 * the scope and insets the canvas transform to the requested size while drawing.
 */
abstract class AbstractPainter {
    var layerPaint: Paint? = null

    var colorFilter: ColorFilter? = null

    var alpha: Float = 1.0f

    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Draw this painter into the provided [DrawScope] with the given [size], [alpha], and [colorFilter]
     */
    fun draw(scope: DrawScope, size: Size, alpha: Float, colorFilter: ColorFilter?) {
        // applyAlpha runs only when alpha changes. The cached value starts at 1.0, so a first draw
        // at full opacity never calls it.
        if (this.alpha != alpha) {
            applyAlpha(alpha)
            this.alpha = alpha
        }
        // The same holds for the filter, which starts as null. Passing null first never calls
        // applyColorFilter.
        if (this.colorFilter != colorFilter) {
            applyColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val layoutDirection = scope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection
        }
        val transform = scope.drawContext.transform
        // The right and bottom edges are pulled in by the difference. For example, a 100x80 scope
        // drawn at 60x50 insets by 40 and 30, leaving a 60x50 area at the top left.
        val widthChange = scope.size.width - size.width
        val heightChange = scope.size.height - size.height
        // Shrink the drawing area to the requested size and restore it afterwards
        transform.inset(0.0f, 0.0f, widthChange, heightChange)
        try {
            // Nothing is drawn when fully transparent or when either side is zero, but the inset
            // is still undone.
            if (alpha > 0.0f && size.width > 0.0f && size.height > 0.0f) {
                onDraw(scope)
            }
        } finally {
            // Negated insets restore the transform even if onDraw throws.
            transform.inset(-0.0f, -0.0f, -widthChange, -heightChange)
        }
    }

    /**
     * Specifies the alpha to be applied when the painting operation in [onDraw] executes.
     */
    abstract fun applyAlpha(alpha: Float)

    /**
     * Specifies the [ColorFilter] to be applied when the painting operation executes in [onDraw]
     */
    abstract fun applyColorFilter(colorFilter: ColorFilter?)

    /**
     * The size of this painter.
     */
    abstract fun getIntrinsicSize(): Size

    /**
     * Called with the scope already inset to the requested size.
     */
    abstract fun onDraw(scope: DrawScope)
}
