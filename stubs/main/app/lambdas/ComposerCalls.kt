// Hand-ons for the Composer calls as app.lambdas' written-out code names them.
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.shouldSkip(): Boolean = skipping
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
