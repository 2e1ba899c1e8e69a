// Hand-on for the shrunk build's c0.o_2: compose-ui's Modifier, and its `j` call (then).
package c0

import androidx.compose.ui.Modifier

typealias o_2 = Modifier

fun Modifier.j(other: Modifier): Modifier = then(other)
