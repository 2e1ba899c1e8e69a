// Hand-ons for modifiers.* names of the seed words' grid: the start alignment and the empty Modifier.
package modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val Alignments.start: Alignment.Horizontal get() = Alignment.Start

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
