/*
 * Holds one history entry; the sign of its satoshi value decides its direction.
 */
package com.ixdevo.zagyvakey.data.model

// ── History ───────────────────────────────────────────────────────────────────

data class Transaction(
    val txid: String,
    val confirmed: Boolean,
    val valueSat: Long,
    val timestamp: Long?
) {
    /**
     * A zero value does not count as received.
     */
    val isReceived: Boolean get() = valueSat > 0
}
