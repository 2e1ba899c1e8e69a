/*
 * Hands the settings route a screen function that passes the controller and the add-wallet action
 * on to SettingsScreen.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController

/** Route "settings": app/wallet/ui3/WalletOptions.kt's SettingsScreen. */
object WalletOptions {
    @Composable
    fun WalletScreen(navController: NavHostController, onAddWallet: () -> Unit) {
        // A changed mask of 0 marks no argument as known, so the callee compares each one itself.
        app.wallet.ui3.SettingsScreen(navController, onAddWallet, currentComposer, 0)
    }
}
