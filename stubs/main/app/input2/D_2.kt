// Hand-on for the shrunk build's app.input2.D_2: compose-ui's PointerInputScope (the receiver of a
// pointerInput block).
package app.input2

typealias D_2 = androidx.compose.ui.input.pointer.PointerInputScope
