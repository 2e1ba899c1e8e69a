package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Route "bump_fee/{address}/{txid}" (joined by the fee-bump issue). */
@Composable
fun TransactionDetailRoute(address: String, txid: String, navController: NavHostController) {
}
