// Hand-on for the shrunk build's i0.c_2: compose-ui's Offset.
package i0

typealias c_2 = androidx.compose.ui.geometry.Offset
