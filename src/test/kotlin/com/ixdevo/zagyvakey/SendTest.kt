package com.ixdevo.zagyvakey

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.google.zxing.client.android.Intents
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.AddressBookRepository
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.ScriptType
import org.bitcoinj.crypto.ECKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Send (issue 9): payment links open it prefilled; it signs, broadcasts and refuses what it must. */
@Config(qualifiers = "w411dp-h891dp")
class SendTest : AppTest() {
    private val recipient = ECKey().toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
    private val recipientField get() = compose.onNode(hasSetTextAction() and hasText("Címzett címe"))

    private fun wallet(sats: Long): String {
        val address = runBlocking { WalletRepository(context).generateAndSaveWallet("Fő") }.address
        standIns.services.fund(address, sats)
        return address
    }

    /** MainActivity opened by a bitcoin: link; with one wallet it shows Send, here once the balance is in. */
    private fun openLink(uri: String) = launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri))).also {
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Elérhető egyenleg").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("Betöltés…").fetchSemanticsNodes().isEmpty()
        }
    }

    private fun sendAndConfirm() {
        compose.onNodeWithText("Küldés").performScrollTo().performClick()
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Bottom Sheet")).performTouchInput { swipeUp() }
        compose.onNodeWithText("Küldés megerősítése").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Tranzakció elküldve").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithText(text: String) = onAllNodes(hasText(text))

    @Test
    fun paymentLinkOpensSendPrefilledAndSendsWithTheChosenFee() {
        val address = wallet(100_000)
        openLink("bitcoin:$recipient?amount=0.0005")
        recipientField.assertTextContains(recipient)
        compose.onNode(hasSetTextAction() and hasText("BTC")).assertTextContains("0.0005")
        compose.onNodeWithText("Gyors").performScrollTo().performClick()
        sendAndConfirm()

        val sent = runBlocking { WalletApi.fetchTransactions(address) }.single { it.valueSat < 0 }
        assertEquals(50_000L, standIns.services.received(recipient))
        // One SegWit input, two outputs: 140 vB at the one-block estimate of 25 sat/vB.
        assertEquals(3_500L, runBlocking { WalletApi.fetchTransactionDetail(sent.txid) }.fee)
    }

    @Test
    fun watchOnlyWalletSignsWithTheKeyTypedIn() {
        val key = BitcoinKeyManager.generateKeyPair(AddressType.SEGWIT)
        runBlocking { WalletRepository(context).saveWatchOnlyWallet(key.address, "Figyelt", AddressType.SEGWIT) }
        standIns.services.fund(key.address, 80_000)
        openLink("bitcoin:$recipient?amount=0.0002")
        val keyField = compose.onNode(hasSetTextAction() and hasText("Privát kulcs (WIF)"))
        keyField.performTextInput(BitcoinKeyManager.generateKeyPair(AddressType.SEGWIT).privateKeyWif)
        compose.onNodeWithText("Küldés").performScrollTo().assertIsNotEnabled()
        keyField.performTextReplacement(key.privateKeyWif)
        sendAndConfirm()
        assertEquals(20_000L, standIns.services.received(recipient))
    }

    @Test
    fun btcAmountsAndMaxAreExactToTheSatoshi() {
        wallet(123_456_789)
        openLink("bitcoin:$recipient?amount=0.29")
        // 0.29 BTC is 29,000,000 sat, not one less.
        compose.onNodeWithText("29,000,000 sat").performScrollTo()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        compose.onNode(hasSetTextAction() and hasText("BTC")).assertTextContains("0.61727554")
        // Max takes the balance less the fee (1,680 sat), so amount and fee add up to the balance.
        compose.onNodeWithText("Tovább").performScrollTo().performClick()
        compose.onAllNodesWithText("123,456,789 sat").assertCountEquals(2) // the balance, and amount + fee
        compose.onNodeWithText("Küldés").performScrollTo().assertIsEnabled()
    }

    @Test
    fun overBalanceAmountInvalidAddressAndOwnAddressAreRefused() {
        val address = wallet(10_000)
        openLink("bitcoin:$recipient?amount=0.001")
        compose.onNodeWithText("Küldés").performScrollTo().assertIsNotEnabled()
        recipientField.performTextReplacement("bc1qnotanaddress")
        compose.onNodeWithText("Érvénytelen formátum").performScrollTo()
        recipientField.performTextReplacement(address)
        compose.onNode(hasSetTextAction() and hasText("BTC")).performTextReplacement("0.00005")
        compose.onNodeWithText("Küldés").performScrollTo().performClick()
        compose.onNodeWithText("Saját címre küldés").assertExists()
    }

    @Test
    fun recipientIsScannedPastedOrPickedFromTheAddressBook() {
        wallet(50_000)
        val pasted = ECKey().toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
        val picked = ECKey().toAddress(ScriptType.P2PKH, BitcoinNetwork.MAINNET).toString()
        runBlocking { AddressBookRepository(context).addEntry("Anna", picked, "", null) }
        val scenario = openLink("bitcoin:$recipient")

        compose.onNodeWithContentDescription("QR-kód beolvasása").performScrollTo().performClick()
        scenario.onActivity { activity ->
            val scan = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "bitcoin:$pasted?amount=0.0001"))
        }
        compose.onNode(hasSetTextAction() and hasText("BTC")).assertTextContains("0.0001")
        recipientField.assertTextContains(pasted)

        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("cím", recipient))
        compose.onNodeWithContentDescription("Beillesztés a vágólapról").performScrollTo().performClick()
        recipientField.assertTextContains(recipient)

        compose.onNodeWithText("Maximum").performScrollTo().performClick()
        compose.onNodeWithText("Anna").performClick()
        recipientField.assertTextContains(picked)
    }
}
