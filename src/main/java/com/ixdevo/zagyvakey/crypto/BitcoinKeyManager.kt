/*
 * Creates, imports and checks mainnet Bitcoin keys and addresses with bitcoinj, always using the
 * single MainNetParams instance held in params. generateKeyPair and importFromWif both produce a
 * BitcoinKeyPair, and both pick between a Base58 legacy address and a Bech32 SegWit address in the
 * same way. addressFromWif reuses importFromWif and drops the error. detectAddressType and
 * isValidAddress share the same prefix tests, but only isValidAddress decodes the address.
 */
package com.ixdevo.zagyvakey.crypto

import org.bitcoinj.base.Base58
import org.bitcoinj.base.LegacyAddress
import org.bitcoinj.base.SegwitAddress
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.params.MainNetParams

object BitcoinKeyManager {

    private val params: NetworkParameters = MainNetParams.get()

    fun generateKeyPair(type: AddressType = AddressType.SEGWIT): BitcoinKeyPair {
        // A new random key on each call, so every call yields a different key pair.
        val ecKey = ECKey()
        val address = when (type) {
            AddressType.LEGACY -> LegacyAddress.fromKey(params, ecKey).toString()
            AddressType.SEGWIT -> SegwitAddress.fromKey(params, ecKey).toString()
        }
        return BitcoinKeyPair(
            privateKeyWif = ecKey.getPrivateKeyAsWiF(params),
            address = address,
            type = type
        )
    }

    /** Importál WIF formátumú privát kulcsot. Érvénytelen kulcs esetén sikertelen Result-ot ad vissza. */
    fun importFromWif(wif: String, type: AddressType = AddressType.LEGACY): Result<BitcoinKeyPair> = runCatching {
        // Checked decoding verifies and strips the 4-byte checksum, leaving the version byte, 32
        // key bytes and an optional compression flag, which gives 33 or 34 bytes.
        val decoded = Base58.decodeChecked(wif)
        require(decoded.size == 33 || decoded.size == 34) { "Érvénytelen WIF hossz" }
        require(decoded[0] == 0x80.toByte()) { "Nem mainnet kulcs (érvénytelen version byte)" }
        val compressed = decoded.size == 34
        if (compressed) require(decoded[33] == 0x01.toByte()) { "Érvénytelen WIF tömörítési flag" }
        // Bytes 1 to 32 are the raw private key, and the compression flag decides which public key
        // form the address is built from.
        val ecKey = ECKey.fromPrivate(decoded.copyOfRange(1, 33), compressed)
        val address = when (type) {
            AddressType.LEGACY -> LegacyAddress.fromKey(params, ecKey).toString()
            AddressType.SEGWIT -> SegwitAddress.fromKey(params, ecKey).toString()
        }
        // The caller's WIF string is returned as given, not re-encoded, and any exception above
        // becomes a failed Result through runCatching.
        BitcoinKeyPair(privateKeyWif = wif, address = address, type = type)
    }

    /** Visszaadja a WIF-ből generált bitcoin címet, vagy null ha érvénytelen. */
    fun addressFromWif(wif: String, type: AddressType = AddressType.LEGACY): String? =
        importFromWif(wif, type).getOrNull()?.address

    /**
     * Érvényes bitcoin cím prefixből detektálja a típust.
     * `1` → Legacy, `3` → Legacy (P2SH), `bc1` → SegWit.
     */
    fun detectAddressType(address: String): AddressType? = when {
        // Only the prefix is checked here, so an invalid string such as "1xyz" still maps to
        // LEGACY.
        address.startsWith("1") -> AddressType.LEGACY
        address.startsWith("3") -> AddressType.LEGACY
        address.lowercase().startsWith("bc1") -> AddressType.SEGWIT
        else -> null
    }

    fun isValidAddress(address: String): Boolean = try {
        when {
            address.startsWith("1") -> {
                val decoded = Base58.decodeChecked(address)
                // 21 bytes means one version byte plus a 20-byte hash, with version 0x00 for
                // addresses starting with 1.
                decoded.size == 21 && decoded[0] == 0x00.toByte()
            }
            address.startsWith("3") -> {
                val decoded = Base58.decodeChecked(address)
                decoded.size == 21 && decoded[0] == 0x05.toByte()
            }
            address.lowercase().startsWith("bc1") -> {
                // Decoding is used only for its exception, and any decoding failure lands in the
                // catch below as false.
                SegwitAddress.fromBech32(params, address)
                true
            }
            else -> false
        }
    } catch (_: Exception) {
        false
    }
}
