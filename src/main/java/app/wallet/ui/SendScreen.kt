/*
 * Forwards the send route's arguments, in the same order, to SendScreens.sendScreen.
 */
package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.fonts.SendScreens

/** Route "send/{address}?recipient=&amountBtc=". */
@Composable
fun SendScreen(
    walletId: String,
    navController: NavHostController,
    prefilledRecipient: String?,
    prefilledAmountBtc: Double?,
) {
    // Both prefilled values may be null and are passed on as they are, followed by the current
    // Composer and 0.
    SendScreens.sendScreen(walletId, navController, prefilledRecipient, prefilledAmountBtc, currentComposer, 0)
}
