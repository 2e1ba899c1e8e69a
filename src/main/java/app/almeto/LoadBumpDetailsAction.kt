/*
 * Loads the transaction being bumped and current fee estimates, keeps its inputs in pendingResult
 * for signing in broadcastBumpAction, and derives the recipient, a default new fee and the
 * remaining change for the UI state. Transactions with more than one recipient output stop with an
 * error, and any exception is reported as error.
 */
package app.almeto

import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.model.Utxo
import com.ixdevo.zagyvakey.data.network.WalletApi

import app.fees.FeeOption

internal suspend fun BumpFeeViewModel.loadBumpDetailsAction() {
    val _uiState = uiState
    try {
        val tx = WalletApi.fetchTransactionDetail(transactionId)
        val feeEstimates = WalletApi.fetchFeeEstimates()

        // Store UTXOs for signing
        pendingResult = tx.inputs.map { input ->
            Utxo(txid = input.txid, vout = input.vout, value = input.value)
        }

        // Recipient outputs are those not paying back to our own address
        val recipientOutputs = tx.outputs.filter { it.address != address }
        if (recipientOutputs.size > 1) {
            // Multi-output bump not supported
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = "Multi-output tranzakciók RBF-je nem támogatott"
            )
            return
        }
        // When every output pays back to address, there is no recipient, so the address becomes
        // empty and the amount 0.
        val recipientOutput = recipientOutputs.firstOrNull()

        val recipientAmount = recipientOutput?.value ?: 0L

        // Estimate the new fee from the rate stored under key 1, falling back to 20.0
        val defaultFeeRate = feeEstimates[1] ?: 20.0
        // Assumes two outputs (recipient plus change) and at least one input; an address starting
        // with bc1 in any case counts as segwit.
        val newFeeSat = TransactionBuilder.estimateFee(
            inputCount = maxOf(pendingResult.size, 1),
            outputCount = 2,
            feeRate = defaultFeeRate,
            isSegwit = address.lowercase().startsWith("bc1")
        )

        // Change available = sum of all inputs - recipient amount - new fee
        val sumInputs = pendingResult.sumOf { it.value }
        // Example: inputs of 50,000 and 30,000 sats, recipient 70,000 and fee 2,000 give change
        // 8,000; a negative result is stored unchanged.
        val currentChange = sumInputs - recipientAmount - newFeeSat

        _uiState.value = _uiState.value.copy(
            isLoading = false,
            currentFeeSat = tx.fee,
            currentFeeRate = tx.feeRate,
            feeEstimates = feeEstimates,
            selectedFeeOption = FeeOption.FAST,
            newFeeSat = newFeeSat,
            recipientAddress = recipientOutput?.address ?: "",
            recipientAmount = recipientAmount,
            changeAvailable = currentChange,
            hasRbf = tx.hasRbf
        )
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(isLoading = false, error = e.message)
    }
}
