/*
 * Checks a swap's Boltz status every five seconds, for up to 120 checks. "invoice.paid" marks the
 * swap paid in the database and UI. The two failure statuses mark it failed, and either outcome
 * ends the loop. Other statuses and network errors just use up one attempt. When the attempts run
 * out, the UI shows a timeout only if it is still waiting for payment.
 */
package app.swap

import com.ixdevo.zagyvakey.data.network.BoltzApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal suspend fun SwapViewModel.pollSwapStatus(swapId: String) {
    val maxAttempts = 120 // 10 minutes at 5-second intervals
    var attempts = 0
    
    while (attempts < maxAttempts) {
        // Stop quietly once the polling coroutine is no longer active
        if (!currentCoroutineContext().isActive) return
        // The delay comes before each check, so the first status request goes out five seconds
        // after polling starts.
        delay(5000)
        
        try {
            val status = BoltzApi.getSwapStatus(swapId)
            
            when (status.status) {
                "invoice.paid" -> {
                    // Success!
                    database.pendingSwapDao().updateStatus(swapId, "paid")
                    _uiState.update { it.copy(status = SwapStatus.PAID) }
                    // When launched from createSubmarineSwap, this is the job running this code,
                    // so the return below is what actually ends the loop.
                    pollJob?.cancel()
                    return
                }
                
                "invoice.failedToPay", "transaction.lockupFailed" -> {
                    // Failure
                    database.pendingSwapDao().updateStatus(swapId, "failed")
                    _uiState.update { it.copy(
                        status = SwapStatus.FAILED, 
                        error = "Boltz could not pay the invoice."
                    ) }
                    pollJob?.cancel()
                    return
                }
            }
        } catch (e: Exception) {
            // Continue polling on error
        }
        
        attempts++
    }
    
    // Timeout
    _uiState.update { 
        // Leaves any other status, such as one set by a newer swap, untouched.
        if (it.status == SwapStatus.WAITING_PAYMENT) {
            it.copy(
                status = SwapStatus.FAILED, 
                error = "Swap timed out. Your funds are safe \u2014 check back later."
            )
        } else it
    }
}
