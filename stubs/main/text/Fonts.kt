// Hand-ons for text.FontFamilies and text.FontWeight: compose-ui's font family and weights.
package text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight as UiFontWeight

object FontFamilies {
    @JvmField val monospace: FontFamily = FontFamily.Monospace
}

object FontWeight {
    @JvmField val bold: UiFontWeight = UiFontWeight.Bold
    @JvmField val normal: UiFontWeight = UiFontWeight.Normal
}
