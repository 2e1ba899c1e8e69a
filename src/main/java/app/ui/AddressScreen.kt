/*
 * Shows the receive screen for the given address by handing ReceiveScreen the nav controller and a
 * ReceiveViewModel obtained from viewModel().
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.receive.ReceiveViewModel
import app.ui.common.ReceiveScreen

/** Route "receive/{address}". */
@Composable
fun AddressScreen(address: String, navController: NavHostController, modifier: Modifier?) {
    ReceiveScreen(address, navController, viewModel<ReceiveViewModel>())
}
