package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

/** Route "receive/{address}" (joined by the receive issue). */
@Composable
fun AddressScreen(address: String, navController: NavHostController, modifier: Modifier?) {
    // The body joins when its screen is in the build.
}
