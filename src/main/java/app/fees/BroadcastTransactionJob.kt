/*
 * Builds, signs and broadcasts a transaction, then writes the outcome into the view model's state
 * flow. Success stores the txid and clears the temporary key fields, and any exception stops
 * sending with its message as the error.
 */
package app.fees

import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.network.WalletApi

class BroadcastTransactionJob(
    private val state: SendUiState,
    private val viewModel: SendViewModel,
    private val wif: String
) {
    suspend fun run() {
        try {
            // UTXOs and recipient come from the state passed in, while amount and fee rate are
            // read live from the view model.
            val rawTx = TransactionBuilder.buildAndSign(
                state.utxos,
                state.recipientAddress,
                viewModel.getAmountSatoshis(),
                viewModel.getFeeRate(),
                viewModel.walletAddress,
                wif,
            )
            val txId = WalletApi.broadcastTransaction(rawTx)
            viewModel.state.value = viewModel.state.value.copy(successTxId = txId, tempWif = "", tempWifValid = false, isSending = false, showConfirmation = false)
        } catch (e: Exception) {
            viewModel.state.value = viewModel.state.value.copy(isSending = false, showConfirmation = false, error = e.message)
        }
    }
}
