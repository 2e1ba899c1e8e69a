/*
 * Wraps the raw status string that getSwapStatus reads for one swap.
 */
package com.ixdevo.zagyvakey.data.network

data class BoltzSwapStatus(val status: String)
