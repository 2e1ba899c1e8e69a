// WalletPanel's send case (1): no caller builds it, and its body (WalletPanelSend.kt, out of the
// build) reads a send state that exists nowhere, so this says so if it is ever reached.
package app.ui

@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal fun WalletPanel.sendContent(p1: Any?, p2: Any?, p3: Any?): Any? =
    throw UnsupportedOperationException("WalletPanel's send case is built nowhere")
