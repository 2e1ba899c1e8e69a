package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Route "wallets": the wallet list (joined by the wallet-list issue). */
@Composable
fun WalletListScreen(
    modifier: Modifier?,
    onOpenWallet: (String, String) -> Unit,
    onAddWallet: () -> Unit,
    onOpenSettings: () -> Unit,
    onSelectWallet: (String) -> Unit,
    onOpenAbout: () -> Unit,
) {
}
