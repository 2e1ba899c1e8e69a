package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** Route "settings": app/wallet/ui3/WalletOptions.kt's WalletScreen (joined by the settings issue). */
object WalletOptions {
    @Composable
    fun WalletScreen(navController: NavHostController, onAddWallet: () -> Unit) {
    }
}
