/*
 * Holds one output's value and its address, which may be null.
 */
package com.ixdevo.zagyvakey.data.model

data class TxOutput(val address: String?, val value: Long)
