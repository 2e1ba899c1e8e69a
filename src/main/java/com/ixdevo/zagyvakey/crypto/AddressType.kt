package com.ixdevo.zagyvakey.crypto

/**
 * A generált Bitcoin-cím típusa.
 * LEGACY = P2PKH (1...), SEGWIT = P2WPKH bech32 (bc1...).
 */
enum class AddressType {
    LEGACY,
    SEGWIT
}
