/*
 * Robolectric Compose tests of the wallet edit screen. Each test stores one wallet through
 * WalletRepository before launch(), so the list shows a single card to open. openEdit waits for
 * that card's "Részletek" action, taps it and checks that the "Címke" field exists, so later
 * lookups run on the edit screen. The first test reveals, copies and hides the key, saves a rename
 * and then converts the wallet to watch-only. The second test checks that a blank label disables
 * saving and that cancelling the removal dialog changes nothing. Results are read back from the
 * repository, with polling where the write is asynchronous.
 */
package com.ixdevo.zagyvakey.forms

import android.content.ClipboardManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.data.db.WalletEntity
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.ScriptType
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.params.MainNetParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config
import java.math.BigInteger

/** The edit wallet screen ("edit_wallet/{address}"), opened by a wallet card's "Részletek". */
@Config(qualifiers = "w400dp-h900dp")
class EditWalletTest : AppTest() {
    /**
     * A fixed key lets the test compute the WIF and the native SegWit mainnet address in advance,
     * so both can be compared with what the screen shows.
     */
    private val key = ECKey.fromPrivate(BigInteger("4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318", 16))
    private val wif = key.getPrivateKeyAsWiF(MainNetParams.get())
    private val address = key.toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
    /**
     * The repository is created on first access, not when the test instance is built.
     */
    private val repo by lazy { WalletRepository(context) }
    /**
     * Takes the first emission of the wallet flow; single() fails the test if the database holds
     * no wallet or more than one.
     */
    private fun stored(): WalletEntity = runBlocking { repo.allWallets.first() }.single()

    private fun button(text: String) = compose.onNode(hasClickAction() and hasText(text)).performScrollTo()
    /**
     * Matches the clickable key field by its label; its text also contains the WIF only while the
     * key is revealed, which the hasText(wif) assertions rely on.
     */
    private val keyField get() = compose.onNode(hasText("Privát kulcs") and hasClickAction())
    private fun openEdit() {
        waitUntil { compose.onAllNodes(hasClickAction() and hasText("Részletek")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasText("Részletek")).performClick()
        compose.onNode(hasSetTextAction() and hasText("Címke")).assertExists()
    }

    @Test
    fun renamedKeyShownAndCopiedThenMadeWatchOnly() {
        runBlocking { repo.importWallet(wif, "Régi név", AddressType.SEGWIT) }
        launch()
        openEdit()
        compose.onNode(hasText("Bitcoin-cím") and hasText(address)).assertExists()
        compose.onNodeWithText("Címtípus: SegWit").assertExists()
        // The key is hidden until the eye is tapped; then it is shown with its warning and can be copied.
        keyField.assert(hasText(wif).not())
        // The eye toggle is found as a clickable node inside the key field, so the same lookup
        // reveals the key here and hides it again below.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Privát kulcs") and hasClickAction())).performClick()
        keyField.assert(hasText(wif))
        compose.onNodeWithText("Soha ne oszd meg a privát kulcsodat senkivel!").assertExists()
        button("Kulcs másolása").performClick()
        waitUntil { compose.onAllNodes(hasText("Privát kulcs a vágólapon")).fetchSemanticsNodes().isNotEmpty() }
        // Read only after the "Privát kulcs a vágólapon" confirmation appears, to show that the
        // clip holds exactly the WIF.
        assertEquals(wif, context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        compose.onNode(hasClickAction() and hasAnyAncestor(hasText("Privát kulcs") and hasClickAction())).performClick()
        keyField.assert(hasText(wif).not())

        compose.onNode(hasSetTextAction() and hasText("Címke")).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText("Címke")).performTextInput("Új név")
        button("Mentés").performClick()
        // The save is written asynchronously, so the stored row is polled until the new label
        // arrives.
        waitUntil { stored().label == "Új név" }
        compose.onNodeWithText("Új név").assertExists()

        // Making it watch-only asks first, then removes the key.
        openEdit()
        button("Kulcs törlése (csak figyelés)").performClick()
        compose.onNodeWithText("Kulcs törlése?").assertExists()
        compose.onNode(hasClickAction() and hasText("Megerősítés")).performClick()
        waitUntil { stored().isWatchOnly == true }
        // After conversion the repository returns no key for the address.
        assertNull(repo.getPrivateKey(address))
        openEdit()
        compose.onNodeWithText("Ehhez a tárcához nem tartozik privát kulcs.").assertExists()
        // A watch-only wallet shows the no-key message instead of the key field.
        keyField.assertDoesNotExist()
    }

    @Test
    fun blankLabelCannotBeSavedAndDismissedConfirmationKeepsTheKey() {
        runBlocking { repo.importWallet(wif, "Régi név", AddressType.SEGWIT) }
        launch()
        openEdit()
        compose.onNode(hasSetTextAction() and hasText("Címke")).performTextClearance()
        // With an empty label the save button must be disabled.
        button("Mentés").assertIsNotEnabled()

        button("Kulcs törlése (csak figyelés)").performClick()
        compose.onNodeWithText("Kulcs törlése?").assertExists()
        compose.onNode(hasClickAction() and hasText("Mégse")).performClick()
        compose.onNodeWithText("Kulcs törlése?").assertDoesNotExist()
        button("Bezárás").performClick()
        compose.waitForIdle()
        // An imported wallet keeps isWatchOnly as null rather than false, so the expected pair
        // holds null. Closing without saving leaves the old label in place.
        assertEquals(listOf("Régi név", null), stored().let { listOf(it.label, it.isWatchOnly) })
        assertEquals(wif, repo.getPrivateKey(address))
    }
}
