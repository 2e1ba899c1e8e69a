// Hand-on for fonts.FontWeights: compose-ui's font weights.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}
