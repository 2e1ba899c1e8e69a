package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.wallet.WalletViewModel2

/** Route "seed_phrase_import" (joined by the seed-import issue). */
@Composable
fun SuccessDialog(viewModel: WalletViewModel2, onDismiss: () -> Unit, onImported: () -> Unit, modifier: Modifier?) {
}
