package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.almeto.BumpFeeScreen

/** Route "bump_fee/{address}/{txid}": the bump-fee screen. */
@Composable
fun BumpFeeRoute(address: String, txid: String, navController: NavHostController) {
    BumpFeeScreen(address, txid, navController)
}
