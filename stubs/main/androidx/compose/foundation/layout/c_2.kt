// Hand-ons for the shrunk build's androidx.compose.foundation.layout.c_2: the size modifiers
// (a fillMaxWidth, b fillMaxHeight, c fillMaxSize as values; b height, h size, l width of the empty Modifier, m widthIn(max)).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun b(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun h(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
    @JvmStatic fun l(width: Float): Modifier = Modifier.width(width.dp)
    @JvmStatic fun l(width: Int): Modifier = Modifier.width(width.dp)
    @JvmStatic fun m(modifier: Modifier, maxWidth: Float): Modifier = modifier.widthIn(max = maxWidth.dp)
    @JvmStatic fun m(modifier: Modifier, maxWidth: Int): Modifier = modifier.widthIn(max = maxWidth.dp)
}
