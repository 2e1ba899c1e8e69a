// Hand-ons for the shrunk build's O0: q_2.c is FontFamily.Monospace, m_2 the FontFamily type, and
// k.d / k.f the FontWeights W400 (Normal) and W600 (SemiBold) (FontWeight's values in order a, b, ...).
package O0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias m_2 = FontFamily

object q_2 {
    @JvmField val c: FontFamily = FontFamily.Monospace
}

object k {
    @JvmField val d: FontWeight = FontWeight.Normal
    @JvmField val f: FontWeight = FontWeight.SemiBold
}
