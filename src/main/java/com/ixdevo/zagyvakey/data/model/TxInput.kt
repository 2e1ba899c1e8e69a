/*
 * Names the output an input spends by txid and vout, with its value.
 */
package com.ixdevo.zagyvakey.data.model

data class TxInput(val txid: String, val vout: Int, val value: Long)
