// Hand-ons for rowcolumn.* names of the seed words' grid (TypefaceCompatBase.wordGrid): the start
// arrangement, the column measure policy, a spaced arrangement of a Float and the Spacer.
package rowcolumn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

val Arrangements.start: Arrangement.Horizontal get() = Arrangement.Start

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layout.ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

fun SpacedArrangement(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = layout.Spacers.spacer(composer, modifier)
}
