package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Route "send/{address}?recipient=&amountBtc=" (joined by the send issue). */
@Composable
fun WalletScreen(
    walletId: String,
    navController: NavHostController,
    prefilledRecipient: String?,
    prefilledAmountBtc: Double?,
) {
}
