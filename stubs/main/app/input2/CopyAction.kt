// Hand-on for app.input2.CopyAction: the ClipboardManager that LocalClipboardManager hands in.
package app.input2

typealias CopyAction = androidx.compose.ui.platform.ClipboardManager
