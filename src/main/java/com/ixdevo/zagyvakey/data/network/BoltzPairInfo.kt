/*
 * Holds the BTC/BTC submarine swap limits and fees read by getPairInfo.
 */
package com.ixdevo.zagyvakey.data.network

data class BoltzPairInfo(
    val minSat: Long,
    val maxSat: Long,
    val feePercent: Double,
    val claimMinerFee: Long
)
