package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

/** Route "psbt/{address}?psbt=" (joined by the PSBT issue). */
@Composable
fun ReceiveRoute(address: String, psbt: String, navController: NavHostController, modifier: Modifier?) {
}
