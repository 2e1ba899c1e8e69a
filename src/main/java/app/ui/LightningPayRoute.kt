package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.swap.LightningPayScreen

/** Route "lightning_pay/{address}/{invoice}". */
@Composable
fun LightningPayRoute(address: String, invoice: String, navController: NavHostController) {
    LightningPayScreen(address, invoice, navController)
}
