// Hand-on for the shrunk build's c0.l_2: l_2.a is the Modifier companion (the empty Modifier).
package c0

import androidx.compose.ui.Modifier

object l_2 {
    @JvmField
    val a: Modifier = Modifier
}
