/*
 * Runs the send screen's no-argument actions against a SendViewModel, with the action picked by
 * the immutable kind. Each branch reads or replaces the view model's state value with a copy, so
 * the screen sees one new state object per action. Signing resolves a key, marks the state as
 * sending and launches a BroadcastTransactionJob in viewModelScope. PSBT building calls
 * PsbtBuilder and writes its result or error back through state.update.
 */
package app.fees

import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.crypto.PsbtBuilder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * No-argument callbacks of the send screen, selected by [kind]:
 *  0: sign with the stored or the entered private key
 *  1: close the privacy dialog
 *  2, 3: dismiss the dialog
 *  4: build the PSBT
 *  5: confirm: self-payment dialog or privacy dialog
 *  else: select 100 %
 */
class SendActionHandler(
    @JvmField val viewModel: SendViewModel,
    @JvmField val kind: Int
) : () -> Unit {

    /**
     * Kinds 2 and 3 share one branch. Any kind above 5 selects 100 percent.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = viewModel.state
                val value = state.value
                val key: String
                // When needsKey is set, the key typed by the user must have passed validation;
                // otherwise the stored key for walletAddress is used. Either failure sets an
                // error, hides the confirmation and returns without launching anything.
                if (value.needsKey) {
                    if (!value.tempWifValid) {
                        state.value = value.copy(
                            showConfirmation = false,
                            error = "Adj meg \u00e9rv\u00e9nyes priv\u00e1t kulcsot"
                        )
                        return Unit
                    }
                    // Whitespace is trimmed from the key before signing, even though tempWif keeps
                    // it as typed.
                    key = value.tempWif.trim()
                } else {
                    val storedKey = viewModel.walletRepository.getPrivateKey(viewModel.walletAddress)
                    if (storedKey == null) {
                        state.value = value.copy(
                            showConfirmation = false,
                            error = "Priv\u00e1t kulcs nem tal\u00e1lhat\u00f3"
                        )
                        return Unit
                    }
                    key = storedKey
                }
                // The job gets value, the snapshot read before this update, so it sees isSending
                // as false and the old error.
                state.value = value.copy(isSending = true, error = null)
                viewModel.viewModelScope.launch { BroadcastTransactionJob(value, viewModel, key).run() }
                return Unit
            }
            1 -> {
                val state = viewModel.state
                state.value = state.value.copy(showConfirmation = false)
                return Unit
            }
            in 2..3 -> {
                viewModel.dismissDialog()
                return Unit
            }
            4 -> {
                val state = viewModel.state
                // The inputs come from this snapshot together with the view model's current
                // amount, fee rate and wallet address.
                val value = state.value
                // Any exception from building becomes the error. On failure psbtBase64 keeps
                // its previous value.
                try {
                    val result = PsbtBuilder.build(
                        value.utxos,
                        value.recipientAddress,
                        viewModel.getAmountSatoshis(),
                        viewModel.getFeeRate(),
                        viewModel.walletAddress
                    )
                    // On success the error is cleared and psbtBase64 is replaced.
                    state.update { it.copy(error = null, psbtBase64 = result.psbtBase64) }
                } catch (e: Exception) {
                    // An exception without a message sets error to null.
                    state.update { it.copy(error = e.message) }
                }
                return Unit
            }
            5 -> {
                // Paying to the wallet's own address shows the self-payment dialog
                val state = viewModel.state
                // This is an exact string comparison, so an address that differs only in case or
                // whitespace counts as a different recipient.
                if (state.value.recipientAddress == viewModel.walletAddress) {
                    state.value = state.value.copy(showSelfSendError = true)
                } else {
                    // Opening the confirmation also clears any earlier error.
                    state.value = state.value.copy(showConfirmation = true, error = null)
                }
                return Unit
            }
            else -> {
                viewModel.onPercentageSelected(100.0f)
                return Unit
            }
        }
    }
}
