// Hand-on for app.lambdas.EmptySlot: Composer.Empty, the value of a slot nothing was remembered in.
package app.lambdas

import androidx.compose.runtime.Composer

object EmptySlot {
    @JvmField val marker: Any = Composer.Empty
}
