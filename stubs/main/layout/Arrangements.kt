// Hand-on for layout.Arrangements: foundation-layout's arrangements as the written-out compiled code names them.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
