// Hand-on for platform.ClipboardAccess: the ClipboardManager that LocalClipboardManager hands in.
package platform

typealias ClipboardAccess = androidx.compose.ui.platform.ClipboardManager
