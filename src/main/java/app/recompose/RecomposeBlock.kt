package app.recompose

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.wallet.ui3.SettingsScreen

/**
 * Restart lambda of a screen: kind 1 (the settings) calls app.wallet.ui3.SettingsScreen again with the
 * same controller and action and the caller's changed bits, bit 0 forced on.
 */
class RecomposeBlock(
    private val navController: NavHostController,
    private val changed: Int,
    private val kind: Int,
    private val action: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SettingsScreen(navController, action, composer, Q.d_2.U(changed or 1))
    }
}
