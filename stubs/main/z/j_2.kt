// Hand-on for the shrunk build's z.j_2(space): Arrangement.spacedBy(space.dp).
package z

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

fun j_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun j_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
