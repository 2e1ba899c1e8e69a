package app.wallet.ui2

import androidx.navigation.NavHostController

// Names the wallet detail's Kotlin files give the classes beside them.

/** The bottom bar's receive (mode 0) and send (other modes) click: SendReceiveClickAction. */
@Suppress("UNCHECKED_CAST")
fun WalletActionLambda(navController: NavHostController, address: String, mode: Int): () -> Unit =
    SendReceiveClickAction(navController, address, mode) as () -> Unit
