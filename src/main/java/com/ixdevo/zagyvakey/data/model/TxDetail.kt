/*
 * Holds a transaction's fee, weight, inputs and outputs and derives its virtual size and fee rate.
 */
package com.ixdevo.zagyvakey.data.model

data class TxDetail(
    val txid: String,
    val fee: Long,
    val weight: Int,
    val inputs: List<TxInput>,
    val outputs: List<TxOutput>,
    val hasRbf: Boolean
) {
    /**
     * Rounds weight / 4 up, so a weight of 561 gives 141.
     */
    val vsize: Int get() = (weight + 3) / 4
    /**
     * Fee per vsize unit, so a fee of 1410 over 141 gives 10.0.
     */
    val feeRate: Double get() = fee.toDouble() / vsize
}
