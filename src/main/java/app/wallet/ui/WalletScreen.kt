package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController

/** Route "send/{address}?recipient=&amountBtc=" (joined by the send issue). */
@Composable
fun WalletScreen(
    walletId: String,
    navController: NavHostController,
    prefilledRecipient: String?,
    prefilledAmountBtc: Double?,
) {
    // The body joins when its screen is in the build.
}
