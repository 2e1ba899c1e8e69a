// Hand-ons for layout.* names of the wallet forms' written-out code (app.ui2.ScreenContent): the box,
// column and row measure policies under those names, PaddingValues as CardPadding, RowScope's weight
// outside its scope (Weights) and a spaced arrangement of a Float.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

fun ColumnMeasurePolicy.box(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)

fun ColumnMeasurer.measure(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)

object RowMeasurePolicy {
    @JvmStatic
    fun row(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object Weights {
    @JvmStatic
    fun weight(weight: Float): Modifier = z.RowWeight.INSTANCE.a(weight)
}

fun CardPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun SpacedArrangement(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
