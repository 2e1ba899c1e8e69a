/*
 * Drives the add wallet form through three kinds of input. A WIF key is typed or pasted and saved
 * as SegWit or Legacy. A watch-only address or xpub arrives through a simulated camera scan.
 * Invalid entries show errors, keep OK disabled, and leave nothing stored after Cancel. Each test
 * checks what was saved through the stored WalletEntity rows and the repository's key store.
 */
package com.ixdevo.zagyvakey.forms

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.google.zxing.client.android.Intents
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.MainActivity
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.ScriptType
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.crypto.MnemonicCode
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigInteger

/** The add wallet form ("add_wallet"), opened from the wallet list's add button. */
@Config(qualifiers = "w400dp-h900dp")
class AddWalletTest : AppTest() {
    /**
     * A fixed private key, so its SegWit and Legacy addresses are the same each run.
     */
    private val key = ECKey.fromPrivate(BigInteger("1e99423a4ed27608a15a2616a2b0e9e52ced330ac530edcc32c8ffc6a526aedd", 16))
    private val wif = key.getPrivateKeyAsWiF(MainNetParams.get())
    private fun address(k: ECKey, type: ScriptType) = k.toAddress(type, BitcoinNetwork.MAINNET).toString()
    /**
     * Built on first use inside a test, from AppTest's context.
     */
    private val repo by lazy { WalletRepository(context) }
    /**
     * A blocking snapshot of the stored wallets, polled in waitUntil to see when the form has
     * saved.
     */
    private fun wallets(): List<WalletEntity> = runBlocking { repo.allWallets.first() }

    /**
     * An editable node carrying label among its texts, which is how the form's fields are told
     * apart.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
    /**
     * Scrolled into view first, so buttons below the visible part of the form can be clicked.
     */
    private fun button(text: String): SemanticsNodeInteraction = compose.onNode(hasClickAction() and hasText(text)).performScrollTo()
    private fun openForm(): ActivityScenario<MainActivity> {
        val scenario = launch()
        // The last clickable node on the list screen is taken as the add button; the form's title
        // confirms it opened.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        compose.onNodeWithText("Tárca importálása").assertExists()
        return scenario
    }

    /** The camera's answer to the scan the form started, handed back as the scanner activity would. */
    private fun scanned(scenario: ActivityScenario<MainActivity>, contents: String) {
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            // The scan the form started is the next activity started for a result; it is answered
            // with RESULT_OK and contents in the Intents.Scan.RESULT extra.
            val started = shadow.nextStartedActivityForResult
            shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        }
        // Lets the form recompose with the scanned text before the caller asserts.
        compose.waitForIdle()
    }

    @Test
    fun wifKeyImportedAsSegwitThenPastedAndImportedAsLegacy() {
        val segwit = address(key, ScriptType.P2WPKH)
        val legacy = address(key, ScriptType.P2PKH)
        openForm()
        field("Label").performTextInput("Kulcsos")
        // Typing the WIF alone fills the address field with the key's derived address.
        field("Private key").performTextInput(wif)
        // Matches the address field that holds both its label and the SegWit address, the type
        // chosen by default.
        compose.onNode(hasText("Bitcoin-cím") and hasText(segwit)).performScrollTo()
        compose.onNodeWithText("Címtípus: SegWit (P2WPKH)").assertExists()
        button("OK").performClick()
        waitUntil { wallets().size == 1 }
        compose.onNodeWithText("Kulcsos").assertExists()
        val first = wallets().single()
        assertEquals(listOf(segwit, "Kulcsos", "SEGWIT"), listOf(first.address, first.label, first.addressType))
        assertEquals(wif, repo.getPrivateKey(segwit))

        // The same key again, pasted, as a Legacy address.
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("wif", wif))
        // Opens the form again from the list.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        // Paste takes the WIF from the clipboard set above.
        button("Paste").performClick()
        button("Legacy").performClick()
        compose.onNode(hasText("Bitcoin-cím") and hasText(legacy)).performScrollTo()
        compose.onNodeWithText("Címtípus: Legacy (P2PKH)").assertExists()
        button("OK").performClick()
        waitUntil { wallets().size == 2 }
        val second = wallets().single { it.address == legacy }
        // An empty label gives the default "Importált tárca"; the same WIF is now stored under
        // both addresses.
        assertEquals(listOf("Importált tárca", "LEGACY"), listOf(second.label, second.addressType))
        assertEquals(wif, repo.getPrivateKey(legacy))
    }

    @Test
    fun scannedAddressImportedWatchOnlyWithItsType() {
        // Only this key's address is used; its private part never reaches the form.
        val watched = address(ECKey.fromPrivate(BigInteger.valueOf(123456789)), ScriptType.P2WPKH)
        val scenario = openForm()
        field("Label").performTextInput("Figyelt")
        button("Beolvasás").performClick()
        scanned(scenario, watched)
        field("Bitcoin-cím").performScrollTo().assert(hasText(watched))
        // The type is recognised from the scanned address alone.
        compose.onNodeWithText("Címtípus: SegWit (P2WPKH)").assertExists()
        button("OK").assertIsEnabled().performClick()
        waitUntil { wallets().isNotEmpty() }
        val stored = wallets().single()
        // With no key given, the wallet is stored watch-only, and no private key is kept for it.
        assertEquals(listOf(watched, "Figyelt", "SEGWIT", true), listOf(stored.address, stored.label, stored.addressType, stored.isWatchOnly))
        assertNull(repo.getPrivateKey(watched))
    }

    @Test
    fun xpubImportedWithItsFirstAddress() {
        // BIP84 account m/84'/0'/0' of the BIP39 test mnemonic; the wallet's address is its 0/0.
        val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about".split(" ")
        var account = HDKeyDerivation.createMasterPrivateKey(MnemonicCode.toSeed(words, ""))
        // Hardened 84', 0', 0' gives the BIP84 account; its external 0/0 is the same address that
        // KeysTest expects for this mnemonic.
        for (n in listOf(84, 0, 0)) account = HDKeyDerivation.deriveChildKey(account, ChildNumber(n, true))
        val xpub = account.serializePubB58(MainNetParams.get())
        val first = address(HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(account, ChildNumber(0, false)), ChildNumber(0, false)), ScriptType.P2WPKH)

        val scenario = openForm()
        // Switches the form to watch-only mode, after which the second Scan button belongs to the
        // xpub field.
        button("Watch-only").performClick()
        compose.onNodeWithText("Figyelt cím (csak megtekintés)").assertExists()
        // The xpub comes from the camera too.
        compose.onAllNodes(hasClickAction() and hasText("Scan"))[1].performScrollTo().performClick()
        scanned(scenario, xpub)
        field("Address").assert(hasText(xpub))
        // The form shows the first address it derives from the xpub.
        compose.onNodeWithText("Felismert típus: $first").performScrollTo().assertExists()
        button("OK").performClick()
        waitUntil { wallets().isNotEmpty() }
        val stored = wallets().single()
        // The xpub is kept beside its first address, with the default label "Hardware tárca" and
        // no private key.
        assertEquals(listOf(first, xpub, "Hardware tárca", "SEGWIT", true), listOf(stored.address, stored.xpub, stored.label, stored.addressType, stored.isWatchOnly))
        assertNull(repo.getPrivateKey(first))
    }

    @Test
    fun invalidKeyAddressAndXpubAreRefusedAndCancelStoresNothing() {
        openForm()
        // A WIF with a broken checksum.
        field("Private key").performTextInput(wif.dropLast(1) + if (wif.last() == 'x') "y" else "x")
        // The broken checksum is reported at once, before OK is tried.
        compose.onNodeWithText("Invalid key").assertExists()
        button("OK").assertIsNotEnabled()
        // Clear empties the key field and removes its error.
        button("Clear").performClick()
        compose.onNodeWithText("Invalid key").assertDoesNotExist()

        // An address whose checksum fails: no type is recognised and OK stays off.
        val watched = address(key, ScriptType.P2WPKH)
        // The last character is swapped for one that is certainly different, so the address
        // checksum fails.
        field("Bitcoin-cím").performScrollTo().performTextInput(watched.dropLast(1) + if (watched.last() == 'q') "p" else "q")
        // There is no "Címtípus:" line at all, not even a partial one.
        compose.onNodeWithText("Címtípus:", substring = true).assertDoesNotExist()
        button("OK").assertIsNotEnabled()

        // Not an xpub.
        button("Watch-only").performClick()
        field("Address").performScrollTo().performTextInput("xpub-nem-ervenyes")
        // A string starting with xpub that cannot be decoded is reported as invalid.
        compose.onNodeWithText("Invalid address").assertExists()
        button("OK").assertIsNotEnabled()

        button("Cancel").performClick()
        compose.onNodeWithText("Tárca importálása").assertDoesNotExist()
        // None of the refused inputs, and not Cancel either, stored a wallet.
        assertTrue(wallets().isEmpty())
    }
}
