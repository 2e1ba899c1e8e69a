// Hand-on for the shrunk build's h0.g_2: compose-ui's FocusManager.
package h0

typealias g_2 = androidx.compose.ui.focus.FocusManager
