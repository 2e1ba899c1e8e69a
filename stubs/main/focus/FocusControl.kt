// Hand-on for focus.FocusControl: the FocusManager that LocalFocusManager hands in.
package focus

typealias FocusControl = androidx.compose.ui.focus.FocusManager
