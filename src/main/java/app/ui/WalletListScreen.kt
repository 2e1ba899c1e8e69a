/*
 * Draws the wallets route by forwarding the view model, which may be null, the four callbacks and
 * navController to UiHelpers.WalletsScreen. They are passed in the order received, followed by the
 * current composer and 0.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.ui.common.UiHelpers
import app.wallet.WalletListViewModel

/** Route "wallets": the wallet list, UiHelpers.WalletsScreen. */
@Composable
fun WalletListScreen(
    viewModel: WalletListViewModel?,
    onOpenWallet: (String, String) -> Unit,
    navController: NavHostController,
    onAddWallet: () -> Unit,
    onOpenDetails: (String) -> Unit,
    onRefresh: () -> Unit,
) {
    UiHelpers.WalletsScreen(viewModel, onOpenWallet, navController, onAddWallet, onOpenDetails, onRefresh, currentComposer, 0)
}
