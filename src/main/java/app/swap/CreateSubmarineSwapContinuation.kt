/*
 * Pays a Lightning invoice through a Boltz submarine swap by locking on-chain funds from the
 * current wallet address. It picks a signing key, derives a refund key from that key and the
 * invoice's payment hash, and asks Boltz for a swap. It then builds, signs and broadcasts the
 * lockup transaction, stores the swap as pending and starts pollSwapStatus. The UI state moves
 * from BROADCASTING to WAITING_PAYMENT, or to FAILED if any step throws.
 */
package app.swap

import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.crypto.Bolt11Invoice
import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.db.PendingSwapEntity
import com.ixdevo.zagyvakey.data.network.BoltzApi
import com.ixdevo.zagyvakey.data.network.WalletApi
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.bitcoinj.base.Base58
import org.bitcoinj.crypto.ECKey

internal suspend fun SwapViewModel.createSubmarineSwap(state: LightningPayUiState, invoice: Bolt11Invoice) {
    val address = walletAddress
    
    // Clears any earlier error before work starts, so a retry does not show a stale message.
    _uiState.update { it.copy(status = SwapStatus.BROADCASTING, error = null) }
    
    try {
        // Use temp WIF if provided, otherwise get from keystore
        val wif = if (state.needsKey) {
            state.tempWif
        } else {
            keyStore.getPrivateKey(address) ?: throw IllegalStateException("No private key")
        }
        
        // 1. Derive key from payment hash (HMAC-SHA256)
        val paymentHash = invoice.paymentHash
        // The decoded WIF payload starts with a version byte, so bytes 1 to 32 are the raw 32-byte
        // private key.
        val privateKeyBytes = Base58.decodeChecked(wif).copyOfRange(1, 33)
        val hmac = Mac.getInstance("HmacSHA256")
        hmac.init(SecretKeySpec(privateKeyBytes, "HmacSHA256"))
        // HMAC is deterministic, so the same wallet key and payment hash always give the same
        // refund key and it can be derived again later from the invoice.
        val derivedKeyBytes = hmac.doFinal(paymentHash)
        val derivedKey = ECKey.fromPrivate(derivedKeyBytes)
        val derivedPubKey = derivedKey.pubKey.joinToString("") { "%02x".format(it) }
        
        // 2. Create swap with Boltz
        val swapResponse = BoltzApi.createSubmarineSwap(
            invoice = invoice.raw,
            refundPubKeyHex = derivedPubKey
        )
        
        // 3. Fetch UTXOs and build transaction
        val utxos = WalletApi.fetchUtxos(address)
        val fees = WalletApi.fetchFeeEstimates()
        // Falls back to 5.0 when the estimates have no entry for key 6.
        val feeRate = fees[6] ?: 5.0 // Medium priority fee
        
        val signedTxHex = TransactionBuilder.buildAndSign(
            utxos = utxos,
            recipient = swapResponse.lockupAddress,
            amountSats = swapResponse.expectedAmount,
            feeRate = feeRate,
            changeAddress = address,
            wif = wif
        )
        
        // 4. Broadcast transaction
        val txId = WalletApi.broadcastTransaction(signedTxHex)
        
        // 5. Save swap to database
        val swapEntity = PendingSwapEntity(
            swapId = swapResponse.swapId,
            walletAddress = address,
            invoice = invoice.raw,
            refundAddress = walletAddress,
            lockupAddress = swapResponse.lockupAddress,
            expectedAmount = swapResponse.expectedAmount,
            timeoutBlockHeight = swapResponse.timeoutBlockHeight,
            swapTreeJson = swapResponse.swapTreeJson,
            lockupTxId = txId,
            status = "mempool"
        )
        // The row is written only after a successful broadcast and records the lockup txid with
        // status "mempool".
        database.pendingSwapDao().insert(swapEntity)
        
        // 6. Update UI state
        _uiState.update { 
            it.copy(
                status = SwapStatus.WAITING_PAYMENT,
                swapId = swapResponse.swapId,
                lockupAddress = swapResponse.lockupAddress,
                expectedAmount = swapResponse.expectedAmount,
                successTxId = txId
            )
        }
        
        // 7. Start polling for payment
        val swapId = swapResponse.swapId
        // Any earlier poller is cancelled first, so only one pollSwapStatus job runs for this view
        // model.
        pollJob?.cancel()
        pollJob = viewModelScope.launch { pollSwapStatus(swapId) }
        
    } catch (e: Exception) {
        // An exception from any step, including one after the broadcast, ends here and sets
        // FAILED; a null message becomes "Unknown error".
        _uiState.update { it.copy(
            status = SwapStatus.FAILED, 
            error = e.message ?: "Unknown error"
        ) }
    }
}
