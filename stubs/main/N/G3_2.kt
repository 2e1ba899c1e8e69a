// Hand-on for the shrunk build's N.G3_2: material3's Typography, with the styles the compiled code
// reads by their shrunk field names (declaration order a, b, c, ...: f headlineSmall, h titleMedium,
// i titleSmall, k_2 bodyMedium, l bodySmall). Java callers use the facade: G3_2.getH(typography).
@file:JvmName("G3_2")
package N

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

typealias G3_2 = Typography

val Typography.f: TextStyle get() = headlineSmall
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.k_2: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
