// Hand-ons for the shrunk build's androidx.compose.foundation.layout.c_2: the size modifiers.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun b(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
    @JvmStatic fun h(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun m(modifier: Modifier, maxWidth: Float): Modifier = modifier.widthIn(max = maxWidth.dp)
}
