/*
 * Checks key handling against the twelve-word BIP39 test mnemonic. BIP84 and BIP44 first
 * addresses, with and without a passphrase, must match both known values and bitcoinj's own
 * derivation. The returned account xpub must lead through XpubManager back to the same addresses.
 * Unknown words and a failing checksum are refused by validation and derivation alike, and a
 * derived WIF must re-import through BitcoinKeyManager to the same address of its type.
 */
package com.ixdevo.zagyvakey.crypto

import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.ScriptType
import org.bitcoinj.crypto.DeterministicHierarchy
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.HDPath
import org.bitcoinj.crypto.MnemonicCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** BIP39 mnemonic -> BIP84/BIP44 keys, WIF import and xpub address derivation. */
@RunWith(RobolectricTestRunner::class)
class KeysTest {
    /**
     * Eleven "abandon" and a final "about": the last word carries the checksum, so twelve
     * "abandon" (used below) fail it.
     */
    private val words = (List(11) { "abandon" } + "about")

    /**
     * Bip39Manager is initialised with the application before each test, ahead of any validate or
     * derive call.
     */
    @Before
    fun init() = Bip39Manager.init(RuntimeEnvironment.getApplication())

    /** The address bitcoinj derives itself along [path]. */
    private fun bitcoinj(path: String, passphrase: String, type: ScriptType) =
        DeterministicHierarchy(HDKeyDerivation.createMasterPrivateKey(MnemonicCode.toSeed(words, passphrase)))
            .get(HDPath.parsePath(path), true, true).toAddress(type, BitcoinNetwork.MAINNET).toString()

    @Test
    fun mnemonicGivesKnownAddressesOfBothPaths() {
        // Same words and empty passphrase for both calls; only the AddressType differs, and it
        // decides the kind of address returned.
        val segwit = Bip39Manager.deriveKeyPair(words, "", AddressType.SEGWIT).getOrThrow()
        val legacy = Bip39Manager.deriveKeyPair(words, "", AddressType.LEGACY).getOrThrow()
        assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", segwit.address)
        assertEquals("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA", legacy.address)
        assertEquals(bitcoinj("M/84H/0H/0H/0/0", "", ScriptType.P2WPKH), segwit.address)
        assertEquals(bitcoinj("M/44H/0H/0H/0/0", "", ScriptType.P2PKH), legacy.address)

        // The passphrase enters the seed, so the same words give different keys; bitcoinj is given
        // the same passphrase to compare against.
        val segwitPass = Bip39Manager.deriveKeyPair(words, "TREZOR", AddressType.SEGWIT).getOrThrow()
        val legacyPass = Bip39Manager.deriveKeyPair(words, "TREZOR", AddressType.LEGACY).getOrThrow()
        assertEquals(bitcoinj("M/84H/0H/0H/0/0", "TREZOR", ScriptType.P2WPKH), segwitPass.address)
        assertEquals(bitcoinj("M/44H/0H/0H/0/0", "TREZOR", ScriptType.P2PKH), legacyPass.address)
        assertNotEquals(segwit.address, segwitPass.address)

        // The account xpub gives the same first address, and the next ones along 0/index
        assertEquals(segwit.address, XpubManager.deriveFirstAddress(segwit.xpub!!, AddressType.SEGWIT))
        assertEquals(legacy.address, XpubManager.deriveFirstAddress(legacy.xpub!!, AddressType.LEGACY))
        // Index 5 on the account's external chain, compared with bitcoinj at M/84H/0H/0H/0/5.
        assertEquals(bitcoinj("M/84H/0H/0H/0/5", "", ScriptType.P2WPKH), XpubManager.deriveAddress(segwit.xpub!!, 5, AddressType.SEGWIT))
        // An unparsable key string gives null rather than an exception.
        assertEquals(null, XpubManager.deriveFirstAddress("xpub-nonsense", AddressType.SEGWIT))
    }

    @Test
    fun badWordsAndBadChecksumAreRefused() {
        assertTrue(Bip39Manager.validateMnemonic(words))
        assertFalse(Bip39Manager.isValidWord("abandonx"))
        val badWord = words.dropLast(1) + "abandonx"
        // One unknown word makes the whole phrase invalid, although the other eleven are list
        // words.
        assertFalse(Bip39Manager.validateMnemonic(badWord))
        // Derivation with its default arguments reports the failure in the Result instead of
        // throwing.
        assertTrue(Bip39Manager.deriveKeyPair(badWord).isFailure)
        // Every word is in the list, but the checksum carried by the last word does not match.
        val badChecksum = List(12) { "abandon" }
        assertFalse(Bip39Manager.validateMnemonic(badChecksum))
        assertTrue(Bip39Manager.deriveKeyPair(badChecksum).isFailure)
    }

    @Test
    fun wifImportOfBothTypes() {
        val segwit = Bip39Manager.deriveKeyPair(words, "", AddressType.SEGWIT).getOrThrow()
        val legacy = Bip39Manager.deriveKeyPair(words, "", AddressType.LEGACY).getOrThrow()
        assertEquals(segwit.address, BitcoinKeyManager.importFromWif(segwit.privateKeyWif, AddressType.SEGWIT).getOrThrow().address)
        assertEquals(legacy.address, BitcoinKeyManager.importFromWif(legacy.privateKeyWif, AddressType.LEGACY).getOrThrow().address)
        // The last character is replaced by one that is certainly different ('a', or 'b' when it
        // already was 'a'), which breaks the Base58Check checksum.
        val corrupted = legacy.privateKeyWif.dropLast(1) + if (legacy.privateKeyWif.last() == 'a') 'b' else 'a'
        // Import with the default address type gives a failed Result for the corrupted key.
        assertTrue(BitcoinKeyManager.importFromWif(corrupted).isFailure)
    }
}
