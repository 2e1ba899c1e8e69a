// Hand-on for focus.FocusController: the FocusManager that LocalFocusManager hands in.
package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
