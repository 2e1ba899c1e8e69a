package com.ixdevo.zagyvakey.data.model

// ── Balance ───────────────────────────────────────────────────────────────────

data class Utxo(val txid: String, val vout: Int, val value: Long)
