package app.ui

import androidx.compose.runtime.Composable
import app.wallet.WalletViewModel2

/** Routes "add_wallet" and "edit_wallet/{address}" (joined by the add/edit-wallet issue). */
@Composable
fun WalletRoute(
    viewModel: WalletViewModel2,
    onSuccess: () -> Unit,
    onHistoryClick: () -> Unit = {},
    preselectedAddress: String? = null,
) {
}
