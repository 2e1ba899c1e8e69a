// CallbackRegistry's part for TransactionLambda's last mode, whose constructor no caller uses: the
// wallet-list body it would restart exists nowhere, so this says so if it is ever reached.
@file:JvmName("CallbackRegistry")
@file:JvmMultifileClass

package app.ui.common

import androidx.compose.runtime.Composer
import app.wallet.WalletListViewModel

@Suppress("UNUSED_PARAMETER")
fun WalletContent(viewModel: WalletListViewModel, onRetry: () -> Any?, onNavigateBack: () -> Any?, composer: Composer, changed: Int): Unit =
    throw UnsupportedOperationException("TransactionLambda's wallet mode is built nowhere")
