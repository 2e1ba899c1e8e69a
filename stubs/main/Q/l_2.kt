// Hand-on for the shrunk build's Q.l_2: Composer.Empty, the value of an empty slot.
package Q

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
