package com.ixdevo.zagyvakey.send

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipeUp
import com.google.zxing.client.android.Intents
import com.ixdevo.zagyvakey.AppTest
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

/** Send (job 8) and payment links (job 9), driven from MainActivity. */
@Config(qualifiers = "w411dp-h891dp")
class SendTest : AppTest() {
    private val recipient = ECKey().toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
    private val recipientField get() = compose.onNode(hasSetTextAction() and hasText("Címzett címe"))
    private val amountField get() = compose.onNode(hasSetTextAction() and hasText("BTC"))

    private fun wallet(sats: Long, label: String = "Fő"): String {
        val address = runBlocking { WalletRepository(context).generateAndSaveWallet(label) }.address
        standIns.services.fund(address, sats)
        return address
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** MainActivity opened by a bitcoin: link; Send is ready once the balance is in. */
    private fun openLink(uri: String) = launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri))).also { waitForSend() }

    private fun waitForSend() = waitUntil { shown("Elérhető egyenleg") && !shown("Betöltés…") }

    private fun sendAndConfirm() {
        compose.onNodeWithText("Küldés").performScrollTo().performClick()
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Bottom Sheet")).performTouchInput { swipeUp() }
        compose.onNodeWithText("Küldés megerősítése").performClick()
        waitUntil { shown("Tranzakció elküldve") }
    }

    private fun dump() = println(compose.onRoot(useUnmergedTree = true).printToString())

    @Test
    fun sendFromAFundedWalletReachesTheServerPayingTheRecipientWithTheChosenFee() {
        val address = wallet(100_000)
        openLink("bitcoin:$recipient?amount=0.0005")
        compose.onNodeWithText("Gyors").performScrollTo().performClick()
        sendAndConfirm()

        val sent = runBlocking { WalletApi.fetchTransactions(address) }.single { it.valueSat < 0 }
        compose.onNodeWithText(sent.txid).assertExists()
        assertEquals(50_000L, standIns.services.received(recipient))
        // One SegWit input, two outputs: 140 vB at the one-block estimate of 25 sat/vB.
        assertEquals(3_500L, runBlocking { WalletApi.fetchTransactionDetail(sent.txid) }.fee)
    }
}
