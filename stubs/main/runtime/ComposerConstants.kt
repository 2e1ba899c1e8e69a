// Hand-on for runtime.ComposerConstants: Composer.Empty, the value of a slot nothing was remembered in.
package runtime

import androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField val empty: Any = Composer.Empty
}
