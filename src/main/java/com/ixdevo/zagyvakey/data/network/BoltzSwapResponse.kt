/*
 * Holds createSubmarineSwap's reply, with swapTreeJson keeping the swap tree as raw JSON text.
 */
package com.ixdevo.zagyvakey.data.network

data class BoltzSwapResponse(
    val swapId: String,
    val lockupAddress: String,
    val expectedAmount: Long,
    val timeoutBlockHeight: Int,
    val swapTreeJson: String
)
