// Hand-ons for layout.*: the arrangement the written-out compiled code names as a constructor.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun SpacedArrangement(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
