/*
 * Runs a tap from either the wallet picker or the seed import flow, with kind fixing how the
 * untyped fields are cast. Kind 0 treats source as a NavController, wallet as a WalletEntity and
 * selectedInvoice as holding a Bip21Payment. Other kinds treat the same fields as a
 * SeedImportViewModel, a WalletListViewModel and a SeedImportUiState.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.wallet.SeedImportUiState
import app.wallet.WalletListViewModel
import app.wallet.SeedImportViewModel
import com.ixdevo.zagyvakey.crypto.Bip21Parser
import com.ixdevo.zagyvakey.data.db.WalletEntity

// kind 0 opens the send screen for the picked wallet; any other kind runs the import with the stored key pair.
class WalletRowAction(
    val source: Any,
    val wallet: Any,
    val onDone: () -> Unit,
    val sending: MutableState<Any?>,
    val selectedInvoice: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                sending.value = false
                val address = (wallet as WalletEntity).address
                // A null pending payment makes the !! throw NullPointerException before navigate
                // or onDone runs.
                val payment = selectedInvoice.value as Bip21Parser.Bip21Payment?
                (source as NavController).navigate(sendRoute(address, payment!!))
                onDone.invoke()
            }
            else -> {
                // sending is cleared first and then receives whatever the importWallet callback
                // reports; when keyPair is null, nothing is imported and sending stays null.
                sending.value = null
                val keyPair = (source as SeedImportViewModel).keyPair
                if (keyPair != null) {
                    (wallet as WalletListViewModel).importWallet(
                        keyPair.privateKeyWif,
                        (selectedInvoice.value as SeedImportUiState).label,
                        keyPair.type,
                        keyPair.xpub,
                        onDone,
                    ) { sending.value = it }
                }
            }
        }
    }
}
