// Hand-on for font.FontWeights (and UiHelpers' fonts.FontWeights, imported from here: a package
// named "fonts" on the class path would hide Robolectric's native font assets, "fonts/"): compose-ui's
// font weights.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}
