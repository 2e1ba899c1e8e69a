/*
 * Robolectric Compose tests of the seed-phrase import form. They compare the addresses the screen
 * derives with addresses that keyAt computes with bitcoinj from the same BIP39 mnemonic. keyAt
 * builds the master key from the words and an optional passphrase, then walks purpose'/0'/0'/0/0,
 * so purpose 84 gives the SegWit address and 44 the legacy one. The first test follows validation,
 * the path switch, a passphrase and the import into the repository. The second test types an
 * unknown word, a failing checksum and an eleven-word phrase, and checks that nothing is derived
 * or stored.
 */
package com.ixdevo.zagyvakey.forms

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.ScriptType
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The seed-phrase import form ("seed_phrase_import"), opened from the wallet list's top bar. */
@Config(qualifiers = "w400dp-h900dp")
class SeedImportTest : AppTest() {
    // The BIP39 test vector mnemonic.
    private val mnemonic = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    /**
     * The repository is created on first access, not when the test instance is built.
     */
    private val repo by lazy { WalletRepository(context) }
    /**
     * Returns the first emission of the wallet flow, which may be empty; the second test relies on
     * that.
     */
    private fun wallets(): List<WalletEntity> = runBlocking { repo.allWallets.first() }

    /** The key at m/[purpose]'/0'/0'/0/0, derived here with bitcoinj. */
    private fun keyAt(purpose: Int, passphrase: String = ""): DeterministicKey {
        // The passphrase is part of the BIP39 seed computation, so any change to it gives a
        // different master key from the same words.
        var key = HDKeyDerivation.createMasterPrivateKey(MnemonicCode.toSeed(mnemonic.split(" "), passphrase))
        // The first three steps are hardened and the last two are normal; for example, purpose 84
        // walks m/84'/0'/0'/0/0, the path the form displays.
        for (n in listOf(ChildNumber(purpose, true), ChildNumber(0, true), ChildNumber(0, true), ChildNumber(0, false), ChildNumber(0, false))) {
            key = HDKeyDerivation.deriveChildKey(key, n)
        }
        return key
    }

    private fun button(text: String) = compose.onNode(hasClickAction() and hasText(text)).performScrollTo()
    private val seedField get() = compose.onNode(hasSetTextAction() and hasText("Seed-kifejezés"))
    private val labelField get() = compose.onNode(hasSetTextAction() and hasText("Címke"))
    private val importButton get() = button("Tárca importálása")
    private fun openForm() {
        launch()
        // The form is reached from the list's top bar through the action with this content
        // description.
        compose.onNodeWithContentDescription("Seed-kifejezés megadása").performClick()
        seedField.assertExists()
    }

    @Test
    fun mnemonicDerivesTheAddressOfEachPathAndImportsIt() {
        val segwit = keyAt(84).toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
        val legacyKey = keyAt(44)
        val legacy = legacyKey.toAddress(ScriptType.P2PKH, BitcoinNetwork.MAINNET).toString()
        openForm()
        seedField.performTextInput(mnemonic)
        compose.onNodeWithText("12 szó").assertExists()
        // The grid: numbered cells, one per word.
        assertEquals(11, compose.onAllNodes(hasText("abandon"), useUnmergedTree = true).fetchSemanticsNodes().size)
        compose.onNodeWithText("12.", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Érvényes, 12 szavas seed-kifejezés").assertExists()
        waitUntil { compose.onAllNodes(hasText(segwit)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Származtatási útvonal: m/84'/0'/0'/0/0").assertExists()

        // Choosing legacy must change both the displayed path and the address, and the SegWit
        // address must disappear.
        button("Legacy (1…)").performClick()
        compose.onNodeWithText("Származtatási útvonal: m/44'/0'/0'/0/0").assertExists()
        waitUntil { compose.onAllNodes(hasText(legacy)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(segwit).assertDoesNotExist()

        // A passphrase gives another seed, hence another address; cleared, the first one comes back.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNode(hasSetTextAction() and hasText("Jelmondat")).performTextInput("TREZOR")
        // With "TREZOR" as passphrase, the same words and the m/44' path give a different address.
        val withPassphrase = keyAt(44, "TREZOR").toAddress(ScriptType.P2PKH, BitcoinNetwork.MAINNET).toString()
        waitUntil { compose.onAllNodes(hasText(withPassphrase)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Jelmondat")).performTextClearance()
        // Clearing the passphrase must bring back the legacy address derived without one.
        waitUntil { compose.onAllNodes(hasText(legacy)).fetchSemanticsNodes().isNotEmpty() }

        // A valid seed alone is not enough: import stays disabled until a label is entered.
        importButton.assertIsNotEnabled()
        labelField.performScrollTo().performTextInput("Seedből")
        importButton.assertIsEnabled().performClick()
        waitUntil { wallets().isNotEmpty() }
        compose.onNodeWithText("Seedből").assertExists()
        val stored = wallets().single()
        // The stored address is the one on the currently selected path, and the type is kept as
        // the string "LEGACY".
        assertEquals(listOf(legacy, "Seedből", "LEGACY"), listOf(stored.address, stored.label, stored.addressType))
        // The stored key must equal the WIF of the key at m/44'/0'/0'/0/0.
        assertEquals(legacyKey.getPrivateKeyAsWiF(MainNetParams.get()), repo.getPrivateKey(legacy))
    }

    @Test
    fun unknownWordsBadChecksumAndWrongCountsDeriveNothing() {
        openForm()
        // The label is filled first, so any disabled import below can only be caused by the seed.
        labelField.performScrollTo().performTextInput("Címke nélkül nem")
        // An unknown word is named.
        seedField.performScrollTo().performTextInput(mnemonic.replace("about", "abaut"))
        // The unknown word is named in the message.
        compose.onNodeWithText("Ismeretlen szavak: abaut").assertExists()
        importButton.assertIsNotEnabled()

        // Known words whose checksum fails.
        seedField.performTextClearance()
        // Twelve copies of "abandon" are all wordlist words, but the checksum over them fails.
        seedField.performTextInput(mnemonic.replace("about", "abandon"))
        compose.onNodeWithText("Hibás ellenőrzőösszeg: nézd át a szavakat és a sorrendjüket.").assertExists()
        importButton.assertIsNotEnabled()

        // Eleven words: no verdict yet, nothing derived.
        seedField.performTextClearance()
        // Dropping the first word leaves eleven, which is too few to be judged.
        seedField.performTextInput(mnemonic.substringAfter(" "))
        compose.onNodeWithText("11 szó").assertExists()
        compose.onNodeWithText("Érvényes", substring = true).assertDoesNotExist()
        compose.onNodeWithText("Hibás", substring = true).assertDoesNotExist()
        importButton.assertIsNotEnabled()
        // No attempt stored a wallet.
        assertTrue(wallets().isEmpty())
    }
}
