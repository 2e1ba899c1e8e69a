package com.ixdevo.zagyvakey.crypto

import org.bitcoinj.base.LegacyAddress
import org.bitcoinj.base.SegwitAddress
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.params.MainNetParams

/**
 * Címek levezetése számla-szintű xpub-ból (mint amit a [Bip39Manager] ad): külső lánc, 0/index.
 */
object XpubManager {

    private val params: NetworkParameters = MainNetParams.get()

    /** Az első (0/0) cím, vagy null, ha az xpub érvénytelen. */
    fun deriveFirstAddress(xpub: String, type: AddressType): String? = deriveAddress(xpub, 0, type)

    /** A 0/[index] cím, vagy null, ha az xpub érvénytelen. */
    fun deriveAddress(xpub: String, index: Int, type: AddressType): String? = runCatching {
        val account = DeterministicKey.deserializeB58(xpub.trim(), params)
        val external = HDKeyDerivation.deriveChildKey(account, ChildNumber(0, false))
        val key = HDKeyDerivation.deriveChildKey(external, ChildNumber(index, false))
        when (type) {
            AddressType.LEGACY -> LegacyAddress.fromKey(params, key).toString()
            AddressType.SEGWIT -> SegwitAddress.fromKey(params, key).toString()
        }
    }.getOrNull()
}
