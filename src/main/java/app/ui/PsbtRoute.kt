package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui2.PsbtScreen

/** Route "psbt/{address}?psbt=": the PSBT screen. */
@Composable
fun PsbtRoute(address: String, psbt: String, navController: NavHostController, modifier: Modifier?) {
    PsbtScreen(address, psbt, navController)
}
