/*
 * Robolectric Compose tests of replacing an unconfirmed outgoing transaction with one that pays a
 * higher fee. Each test funds a new wallet through standIns.services, builds and broadcasts a
 * one-input payment with TransactionBuilder and WalletApi, then opens the wallet's "Bump fee"
 * screen with openBump and confirms through bump. Success means the original txid no longer
 * resolves and an unconfirmed replacement appears with the expected fee and outputs. The second
 * test covers a watch-only wallet whose key is typed in, and a replacement paying too little being
 * refused. Fees shown are the 140 vB size times the chosen rate.
 */
package com.ixdevo.zagyvakey.psbt

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.model.Utxo
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.crypto.ECKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** Fee bump of an unconfirmed outgoing transaction: a replacement paying more reaches the stand-in. */
@Config(qualifiers = "w400dp-h1400dp")
class BumpFeeTest : AppTest() {
    private val recipient = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"

    /**
     * Uses a substring match, so amounts and txids inside longer texts count.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** MainActivity: the wallet [label] opened from the list, then its transaction's Bump fee. */
    private fun openBump(label: String) {
        launch()
        openWallet(label)
        // The bump action appears only once the wallet's history has loaded.
        waitUntil { shown("Bump fee") }
        compose.onNodeWithText("Bump fee").performClick()
        waitUntil { shown("Új díjszint") }
    }

    /** Bump, the confirmation dialog's text, then its button. */
    private fun bump(confirmText: String) {
        // Checks the dialog's summary before confirming, so each call asserts the exact old and
        // new fees.
        compose.onNode(hasText("Díj emelése") and hasClickAction()).performScrollTo().performClick()
        compose.onNodeWithText(confirmText).assertExists()
        compose.onNode(hasText("Díjemelés megerősítése") and hasClickAction()).performClick()
    }

    @Test
    fun unconfirmedTransactionBumpedToAHigherFeeIsReplaced() {
        val repo = WalletRepository(context)
        val wallet = runBlocking { repo.generateAndSaveWallet("Első") }
        val funding = standIns.services.fund(wallet.address, 100_000)
        // The original pays 2.0 sat/vB. The key is non-null because generateAndSaveWallet stores
        // one.
        val hex = TransactionBuilder.buildAndSign(listOf(Utxo(funding, 0, 100_000)), recipient, 30_000, 2.0, wallet.address, repo.getPrivateKey(wallet.address)!!)
        val original = runBlocking { WalletApi.broadcastTransaction(hex) }
        val sent = runBlocking { WalletApi.fetchTransactionDetail(original) }
        // The old fee is read back from the service rather than computed, so the on-screen text
        // can be matched exactly.
        val oldFee = sent.fee

        openBump("Első")
        // Its fee and rate, and the new fee at the fast rate (25 sat/vB, 140 vB).
        compose.onNodeWithText("$oldFee sat").assertExists()
        compose.onNodeWithText("%.1f sat/vB".format(sent.feeRate)).assertExists()
        // At the fast rate, 25 × 140 = 3,500 sat.
        compose.onNodeWithText("3,500 sat").assertExists()
        bump("A csere tranzakció 3,500 sat díjat fizet $oldFee sat helyett.")
        // An accepted replacement removes the original, so fetching the original's detail starts
        // to fail.
        waitUntil { runCatching { runBlocking { WalletApi.fetchTransactionDetail(original) } }.isFailure }
        val replacement = runBlocking { WalletApi.fetchTransactions(wallet.address) }.first { !it.confirmed }.txid
        val detail = runBlocking { WalletApi.fetchTransactionDetail(replacement) }
        assertEquals(3_500L, detail.fee)
        // The recipient amount is unchanged and only the change shrinks: 100,000 − 30,000 − 3,500
        // = 66,500.
        assertEquals(listOf(recipient to 30_000L, wallet.address to 100_000L - 30_000 - 3_500), detail.outputs.map { it.address to it.value })
        // The screen then shows the new txid.
        waitUntil { shown(replacement) }
        compose.onNodeWithText("Bezárás").performClick()
        waitUntil { shown("Teljes egyenleg") }
    }

    @Test
    fun watchOnlyWalletAsksItsKeyAndAReplacementPayingTooLittleIsRefused() {
        val repo = WalletRepository(context)
        val wallet = runBlocking { repo.generateAndSaveWallet("Figyelt") }
        val wif = repo.getPrivateKey(wallet.address)!!
        // The key is read before makeWatchOnly, so the test can type it in later.
        runBlocking { repo.makeWatchOnly(wallet.address) }
        val funding = standIns.services.fund(wallet.address, 100_000)
        // Sent at 10 sat/vB: 1 400 sat.
        val original = runBlocking { WalletApi.broadcastTransaction(TransactionBuilder.buildAndSign(listOf(Utxo(funding, 0, 100_000)), recipient, 30_000, 10.0, wallet.address, wif)) }
        openBump("Figyelt")
        compose.onNodeWithText("1,400 sat").assertExists()

        // The key is asked; another wallet's key is refused and Bump stays off.
        compose.onNodeWithText("Privát kulcs az aláíráshoz").assertExists()
        // onNode demands a single match, so the key field must be the screen's only text-input
        // node.
        val keyField = compose.onNode(hasSetTextAction())
        keyField.performTextInput(ECKey().getPrivateKeyAsWiF(BitcoinNetwork.MAINNET))
        compose.onNodeWithText("Érvénytelen privát kulcs").assertExists()
        // With a key of another wallet, the bump button stays disabled.
        compose.onNode(hasText("Díj emelése") and hasClickAction()).assertIsNotEnabled()
        keyField.performTextReplacement(wif)
        compose.onNodeWithText("Érvényes privát kulcs").assertExists()

        // The slow rate (6 sat/vB: 840 sat) pays less than the original: the stand-in refuses the replacement.
        compose.onAllNodes(isSelectable())[2].performClick()
        bump("A csere tranzakció 840 sat díjat fizet 1,400 sat helyett.")
        waitUntil { shown("insufficient fee") }
        // The original stays in place with its 1,400 sat fee.
        assertEquals(1_400L, runBlocking { WalletApi.fetchTransactionDetail(original) }.fee)

        // The fast rate is accepted.
        compose.onAllNodes(isSelectable())[0].performClick()
        bump("A csere tranzakció 3,500 sat díjat fizet 1,400 sat helyett.")
        waitUntil { runCatching { runBlocking { WalletApi.fetchTransactionDetail(original) } }.isFailure }
        val replacement = runBlocking { WalletApi.fetchTransactions(wallet.address) }.first { !it.confirmed }.txid
        assertEquals(3_500L, runBlocking { WalletApi.fetchTransactionDetail(replacement) }.fee)
    }
}
