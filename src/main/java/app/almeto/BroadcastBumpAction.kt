/*
 * Builds and signs a replacement transaction from the inputs in pendingResult, paying the
 * recipient at the chosen fee rate, then broadcasts it. On success the UI state gets the new
 * transaction id; on any exception it gets the message; both paths clear isBumping.
 */
package app.almeto

import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.network.WalletApi

internal suspend fun BumpFeeViewModel.broadcastBumpAction(
    bumpState: BumpFeeUiState,
    feeRate: Double,
    wif: String
) {
    val _uiState = uiState
    try {
        // Expects pendingResult to be filled by loadBumpDetailsAction first; any change returns to
        // the wallet's own address.
        val txHex = TransactionBuilder.buildAndSign(
            utxos = pendingResult,
            recipient = bumpState.recipientAddress,
            amountSats = bumpState.recipientAmount,
            feeRate = feeRate,
            changeAddress = address,
            wif = wif
        )
        val txId = WalletApi.broadcastTransaction(txHex)
        // Clear the temporary key once the replacement has been broadcast
        _uiState.value = _uiState.value.copy(
            isBumping = false,
            successTxId = txId,
            tempWif = "",
            tempWifValid = false
        )
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(isBumping = false, error = e.message)
    }
}
