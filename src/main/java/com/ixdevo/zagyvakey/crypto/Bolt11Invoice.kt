/*
 * Holds the decoded fields of a Lightning invoice, where timestamp and expiry are in seconds and
 * the amount is in millisatoshis.
 */
package com.ixdevo.zagyvakey.crypto

data class Bolt11Invoice(
    val amountMsat: Long?,
    val paymentHash: ByteArray,
    val description: String,
    val expiry: Long,
    val timestamp: Long,
    val raw: String,
) {
    /**
     * Integer division truncates, so 1500 msat gives 1 sat.
     */
    val amountSat: Long? get() = amountMsat?.div(1000)
    val expiresAtMs: Long get() = (timestamp + expiry) * 1000L
    fun isExpired(): Boolean = System.currentTimeMillis() / 1000 > timestamp + expiry
}
