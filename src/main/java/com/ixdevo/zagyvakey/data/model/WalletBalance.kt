/*
 * Turns a satoshi balance into BTC, then into USD and EUR at the given prices.
 */
package com.ixdevo.zagyvakey.data.model

data class WalletBalance(val satoshis: Long, val usdPrice: Double, val eurPrice: Double) {
    /**
     * There are 1e8 satoshis per BTC, so 150000000 gives 1.5.
     */
    val btc: Double get() = satoshis / 1e8
    val eurValue: Double get() = btc * eurPrice
    val usdValue: Double get() = btc * usdPrice
}
