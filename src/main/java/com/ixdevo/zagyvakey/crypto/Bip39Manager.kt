package com.ixdevo.zagyvakey.crypto

import android.content.Context
import com.ixdevo.zagyvakey.R
import java.io.InputStream
import org.bitcoinj.base.LegacyAddress
import org.bitcoinj.base.SegwitAddress
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode
import org.bitcoinj.params.MainNetParams

/**
 * BIP39 (mnemonic) + HD wallet logika.
 *
 * Kezeli a validálást, a seed-számítást és a BIP44/BIP84
 * kulcsgenerálást Bitcoin címekhez.
 *
 * Felhasználás:
 * 1. Hívd meg az [init] metódust az Application indulásakor (Context szükséges a szólista betöltéséhez)
 * 2. Használd az összes többi metódust ezután
 */
object Bip39Manager {

    /** Bitcoin mainnet hálózati paraméterek */
    private val params: NetworkParameters = MainNetParams.get()

    /** BIP44 path standard (Legacy, 1... címek) – hardened indexekkel */
    private val BIP44_PATH = listOf(
        ChildNumber(44, true),                        // purpose'
        ChildNumber(0, true),                         // coin type (0=Bitcoin)
        ChildNumber(0, true),                         // account (0)
        ChildNumber(0, false),                        // change (external)
        ChildNumber(0, false)                         // address index (first)
    )

    /** BIP84 path standard (SegWit, bc1... címek) */
    private val BIP84_PATH = listOf(
        ChildNumber(84, true),                        // purpose'
        ChildNumber(0, true),                         // coin type (0=Bitcoin)
        ChildNumber(0, true),                         // account (0)
        ChildNumber(0, false),                        // change (external)
        ChildNumber(0, false)                         // address index (first)
    )

    /** BIP-39 szólista, [init] hívásakor betöltve */
    private var mnemonicCode: MnemonicCode? = null

    /**
     * Betölti a BIP39 szólistát a nyers (raw) erőforrásból.
     * Hívd meg az Application.onCreate()-ban.
     */
    fun init(context: Context) {
        if (mnemonicCode != null) return
        try {
            val inputStream: InputStream = context.resources.openRawResource(R.raw.bip39_english)
            mnemonicCode = MnemonicCode(inputStream, null)
        } catch (e: Exception) {
            throw RuntimeException("BIP39 szólista betöltése sikertelen", e)
        }
    }

    /**
     * A BIP39 szólistát adja vissza ellenőrzéshez.
     * Nem üres lista, ha [init] már hívva volt.
     */
    fun wordList(): List<String> = mnemonicCode?.wordList ?: emptyList()

    /**
     * A bemenet valid BIP39 szó-e (a betöltött szólista alapján).
     * Nem nagybetű-érzékeny.
     */
    fun isValidWord(word: String): Boolean {
        return mnemonicCode?.wordList?.contains(word.lowercase().trim()) == true
    }

    /**
     * Megvizsgálja, hogy a szódarabok érvényes BIP39 mnemonik-e (entrópia + checksum).
     * A checksum-ellenőrzéshez teljes szólistát igényel, azaz [init] meghívása után működik.
     */
    fun validateMnemonic(words: List<String>): Boolean {
        return try {
            mnemonicCode?.check(words)
            true
        } catch (_: Exception) {
            false
        }
    }

    /** [deriveKeyPair] for Java callers: the key pair, or the Throwable it failed with. */
    fun deriveKeyPairOrError(words: List<String>, passphrase: String, type: AddressType): Any =
        deriveKeyPair(words, passphrase, type).fold({ it }, { it })

    /**
     * Szödarabokból HD-kulcspárt generál a megadott címtípus path-ja szerint.
     *
     * @param words BIP39 szó-lista (pl. 12, 15, 18, 21, 24 szó)
     * @param passphrase opcionális jelmondat (üres karakterlánc = alapértelmezett)
     * @param type a kívánt címtípus: [AddressType.SEGWIT] bc1..., [AddressType.LEGACY] 1...
     * @return a kulcspár, vagy hiba esetén sikertelen [Result]
     */
    fun deriveKeyPair(
        words: List<String>,
        passphrase: String = "",
        type: AddressType = AddressType.SEGWIT,
    ): Result<BitcoinKeyPair> = runCatching {
        val code = mnemonicCode
            ?: throw IllegalStateException("BIP39 nem inicializált")

        // Szó-lista validálása
        code.check(words)

        // HD master kulcs generálása a seed-ből
        val seed = MnemonicCode.toSeed(words, passphrase)
        var key = HDKeyDerivation.createMasterPrivateKey(seed)

        // Az összes köztes elem (minden az utolsó kettő előtt) levezetése
        val path = if (type == AddressType.SEGWIT) BIP84_PATH else BIP44_PATH
        for (pathElement in path.dropLast(2)) {
            key = HDKeyDerivation.deriveChildKey(key, pathElement)
        }

        // Számla-szintű xpub szerializálása (még az utolsó két child number előtt)
        val xpub = key.serializePubB58(params)

        // Az utolsó két child (change + index) levezetése
        for (pathElement in path.takeLast(2)) {
            key = HDKeyDerivation.deriveChildKey(key, pathElement)
        }

        // Cím generálása
        val address = when (type) {
            AddressType.LEGACY -> LegacyAddress.fromKey(params, key).toString()
            AddressType.SEGWIT -> SegwitAddress.fromKey(params, key).toString()
        }

        // Privát kulcs Wallet Import Format-ban
        val wif = key.getPrivateKeyAsWiF(params)

        BitcoinKeyPair(
            privateKeyWif = wif,
            address = address,
            type = type,
            xpub = xpub,
        )
    }
}
