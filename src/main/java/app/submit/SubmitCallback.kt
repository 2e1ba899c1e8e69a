package app.submit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.wallet.SeedImportUiState
import app.wallet.SeedImportViewModel
import app.wallet.WalletListViewModel

/**
 * The seed form's Import: the key pair the seed view-model derived is imported through the wallet
 * list's view-model under the form's label and address type; success calls [onSubmitted], a failure
 * puts its message into [errorState].
 */
class SubmitCallback(
    private val viewModel: SeedImportViewModel,
    private val walletViewModel: WalletListViewModel,
    private val onSubmitted: () -> Any?,
    private val errorState: MutableState<*>,
    private val uiState: State<SeedImportUiState>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val keyPair = viewModel.keyPair ?: return
        val state = uiState.value
        val error = errorState as MutableState<String?>
        error.value = null
        val path = if (state.addressType == com.ixdevo.zagyvakey.crypto.AddressType.SEGWIT) "m/84'/0'/0'/0/0" else "m/44'/0'/0'/0/0"
        walletViewModel.importWallet(keyPair.privateKeyWif, state.label, keyPair.type, path, { onSubmitted() }) { error.value = it }
    }
}
