/*
 * Drives the wallet detail screen of the launched app through AppTest's compose rule, with all
 * data prepared before launch. The first test funds a generated wallet with 1.5 BTC and broadcasts
 * a 0.2 BTC payment that stays in the mempool. It then checks the balance and rows in each display
 * unit, the mempool marks and the fee-bump offer, and Refresh with new funds and with an
 * unreachable explorer. It also covers navigation to Receive, Bump fee and Send, and the details
 * sheet's copy and share. The second test saves an xpub wallet and steps its receive address along
 * the external chain, with the index kept in the database.
 */
package com.ixdevo.zagyvakey.detail

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.ScriptType
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.HDKeyDerivation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h900dp")
class WalletDetailTest : AppTest() {
    /**
     * Counts matching nodes instead of asserting, so it can be polled in waitUntil without failing
     * while the screen is still loading.
     */
    private fun exists(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Text of the clipboard's first item, or null when the clipboard is empty.
     */
    private fun clipboardText() =
        context.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun balanceCyclesCurrencyTransactionsShowSignAndStatusDetailsSheetCopiesAndSharesRefreshAndButtonsNavigate() {
        val repo = WalletRepository(context)
        val wallet = runBlocking { repo.generateAndSaveWallet("Fő") }
        val fundTxid = standIns.services.fund(wallet.address, 150_000_000)
        // An outgoing payment of 0.2 BTC, still in the mempool.
        val utxos = runBlocking { WalletApi.fetchUtxos(wallet.address) }
        val recipient = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"
        // Spends with the key that the repository stored for the wallet.
        val hex = TransactionBuilder.buildAndSign(utxos, recipient, 20_000_000, 2.0, wallet.address, repo.getPrivateKey(wallet.address)!!)
        runBlocking { WalletApi.broadcastTransaction(hex) }
        // The wallet loses the amount plus the fee for one input (the single funding UTXO) and two
        // outputs (payment and change).
        val sent = 20_000_000 + TransactionBuilder.estimateFee(1, 2, 2.0, true)
        val scenario = launch()

        openWallet("Fő")
        // The balance stays 1.50000000 BTC although the payment is pending, since the balance
        // counts only confirmed funds; exactly one node may carry that text.
        waitUntil { exists("Teljes egyenleg") && compose.onAllNodesWithText("1.50000000 BTC").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("1 BTC = $60000 · €55000").assertExists()
        compose.onNodeWithText("+1.50000000 BTC").assertExists()
        // The outgoing row shows the payment and the fee together, to 8 decimals.
        compose.onNodeWithText("-%.8f BTC".format(sent / 1e8)).assertExists()
        // Only the unconfirmed outgoing one is marked and offers a fee bump.
        assertEquals(1, compose.onAllNodesWithText("● mempool").fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodesWithText("Bump fee").fetchSemanticsNodes().size)

        // A tap on the balance cycles BTC -> SAT -> USD -> EUR -> BTC, the rows along.
        compose.onNodeWithText("1.50000000 BTC").performClick()
        // 150,000,000 sat with digit grouping; the payment row switches unit too.
        compose.onNodeWithText("150,000,000 sat").assertExists()
        compose.onNodeWithText("-%,d sat".format(sent)).assertExists()
        compose.onNodeWithText("150,000,000 sat").performClick()
        // 1.5 BTC × $60000 = $90000.00.
        compose.onNodeWithText("$90000.00").assertExists()
        compose.onNodeWithText("+$90000.00").assertExists()
        compose.onNodeWithText("$90000.00").performClick()
        // 1.5 BTC × €55000 = €82500.00; one more tap brings back BTC.
        compose.onNodeWithText("€82500.00").assertExists()
        compose.onNodeWithText("€82500.00").performClick()
        compose.onNodeWithText("1.50000000 BTC").assertExists()

        // A payment arriving meanwhile shows after Refresh: in the mempool, but incoming, so no bump.
        standIns.services.fund(wallet.address, 5_000, confirmed = false)
        compose.onNodeWithContentDescription("Frissítés").performClick()
        // 5,000 sat shows as 0.00005000 BTC.
        waitUntil { exists("+0.00005000 BTC") }
        // Two rows are now in the mempool, but Bump fee is still offered only for the outgoing
        // one.
        assertEquals(2, compose.onAllNodesWithText("● mempool").fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodesWithText("Bump fee").fetchSemanticsNodes().size)

        // Receive, Bump fee and Send open their routes; back returns to the detail.
        compose.onNodeWithText("Fogadás").performClick()
        waitUntil { exists(wallet.address) && exists("Cím másolása") }
        // This wallet has no xpub, so the receive screen has no "HD cím" section, unlike the
        // second test's wallet.
        compose.onNodeWithText("HD cím").assertDoesNotExist()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitUntil { exists("Bump fee") }
        compose.onNodeWithText("Bump fee").performClick()
        // Leaving the detail is detected by its balance heading disappearing.
        waitUntil { !exists("Teljes egyenleg") }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitUntil { exists("Teljes egyenleg") }
        compose.onNodeWithText("Küldés").performClick()
        waitUntil { !exists("Teljes egyenleg") }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitUntil { exists("Teljes egyenleg") }

        // With the explorer unreachable, Refresh shows the error and keeps the transactions.
        System.setProperty("zagyvakey.explorer", "http://localhost:1/api")
        // With the explorer property set to port 1 on localhost, the refresh request fails.
        compose.onNodeWithContentDescription("Frissítés").performClick()
        // The error appears as text beginning with "Hiba: ".
        waitUntil { compose.onAllNodes(hasText("Hiba: ", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("+1.50000000 BTC").assertExists()

        // The incoming one's details: id copied, amounts, status, shared.
        compose.onNodeWithText("+1.50000000 BTC").performClick()
        waitUntil { exists("Tranzakció részletei") }
        // The sheet shows the full txid, the amount in sat, the confirmed status and a date row.
        compose.onNodeWithText(fundTxid).assertExists()
        compose.onNodeWithText("+150,000,000 sat").assertExists()
        compose.onNodeWithText("Megerősítve").assertExists()
        compose.onNodeWithText("Dátum").assertExists()
        compose.onNodeWithText("Copy").performClick()
        assertEquals(fundTxid, clipboardText())
        compose.onNodeWithText("Share").performClick()
        // Share starts a chooser whose wrapped intent carries the txid as its text.
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(fundTxid, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun receiveCopiesTheAddressAndAnXpubWalletStepsToItsNextHdAddress() {
        // An account key at m/0' of a fixed 32-byte seed (bytes 0 to 31), so the addresses are the
        // same each run.
        val account = HDKeyDerivation.deriveChildKey(
            HDKeyDerivation.createMasterPrivateKey(ByteArray(32) { it.toByte() }), ChildNumber(0, true))
        val external = HDKeyDerivation.deriveChildKey(account, ChildNumber(0, false))
        // Address number i on the account's external chain 0, as P2WPKH.
        fun hd(i: Int) = HDKeyDerivation.deriveChildKey(external, ChildNumber(i, false))
            .toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
        val repo = WalletRepository(context)
        // Only the xpub and its first address are stored, so the app must derive every later
        // address itself.
        runBlocking { repo.saveHardwareWallet(account.serializePubB58(BitcoinNetwork.MAINNET), hd(0), "HD tárca", AddressType.SEGWIT) }
        launch()

        openWallet("HD tárca")
        waitUntil { exists("Teljes egyenleg") && compose.onAllNodesWithText("Fogadás").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Fogadás").performClick()
        waitUntil { exists("Index: 0") }
        compose.onNodeWithText("HD cím").assertExists()
        compose.onNodeWithText(hd(0)).assertExists()
        compose.onNodeWithText("Cím másolása").performClick()
        assertEquals(hd(0), clipboardText())
        // The copy button's text changes to confirm the copy.
        compose.onNodeWithText("Másolva ✓").assertExists()

        // The next address: index 1 stored, its address shown and copied.
        compose.onNodeWithText("Új cím generálása").performClick()
        waitUntil { exists("Index: 1") }
        compose.onNodeWithText(hd(1)).assertExists()
        // The row is still found under the first address; only its stored hdIndex moves to 1.
        assertEquals(1, runBlocking { AppDatabase.getInstance(context).walletDao().getWalletByAddress(hd(0)) }?.hdIndex)
        compose.onNodeWithText("Cím másolása").performClick()
        assertEquals(hd(1), clipboardText())

        // The static chip shows the wallet's own address again, its index hidden.
        compose.onNodeWithText("Fix cím").performClick()
        // Switching to the fixed address shows hd(0) again, without an index line.
        waitUntil { exists(hd(0)) && !exists("Index: 1") }
    }
}
