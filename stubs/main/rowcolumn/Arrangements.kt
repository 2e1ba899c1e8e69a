// Hand-on for rowcolumn.Arrangements: foundation-layout's arrangements.
package rowcolumn

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
