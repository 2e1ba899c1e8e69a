// Hand-on for androidx.compose.foundation.layout.HorizontalAlignElement, which the written-out code
// builds: the modifier of ColumnScope.align(alignment), a child placed across the column.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = AlignElements.horizontal(alignment)
