// Hand-on for app.lambdas' end(node): endNode() for a node, else endReplaceGroup().
package app.lambdas

import androidx.compose.runtime.Composer

fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceGroup()
