package com.ixdevo.zagyvakey.crypto

/**
 * Holds a WIF key, the address derived from it and the address type, with an optional xpub.
 */
data class BitcoinKeyPair(
    val privateKeyWif: String,
    val address: String,
    val type: AddressType = AddressType.LEGACY,
    val xpub: String? = null
)
