// Hand-on for platform.CopyAction: the ClipboardManager that LocalClipboardManager hands in.
package platform

typealias CopyAction = androidx.compose.ui.platform.ClipboardManager
