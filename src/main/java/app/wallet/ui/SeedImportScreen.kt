/*
 * Hands the seed-phrase import route to a shared screen function in another package and supplies
 * the current Composer to it directly.
 */
package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.fonts.SeedImportScreens
import app.wallet.WalletListViewModel

/** Route "seed_phrase_import": SeedImportScreens.walletFormScreen, importing through the wallet list's view-model. */
@Composable
fun SeedImportScreen(viewModel: WalletListViewModel, onDismiss: () -> Unit, onImported: () -> Unit, modifier: Modifier?) {
    // The modifier parameter is not passed on: null goes in its slot, followed by the current
    // Composer and 0.
    SeedImportScreens.walletFormScreen(viewModel, onDismiss, onImported, null, currentComposer, 0)
}
