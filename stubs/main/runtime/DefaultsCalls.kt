// Hand-on for Composer.defaultsInvalid() as TypefaceCompatBase's written-out code calls it.
package runtime

import androidx.compose.runtime.Composer

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
