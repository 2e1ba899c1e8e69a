package com.ixdevo.zagyvakey.psbt

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.model.Utxo
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Fee bump of an unconfirmed outgoing transaction: a replacement paying more reaches the stand-in. */
@Config(qualifiers = "w400dp-h1400dp")
class BumpFeeTest : AppTest() {
    private val recipient = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"

    @Test
    fun unconfirmedTransactionBumpedToAHigherFeeIsReplaced() {
        val repo = WalletRepository(context)
        val wallet = runBlocking { repo.generateAndSaveWallet("Első") }
        val funding = standIns.services.fund(wallet.address, 100_000)
        val hex = TransactionBuilder.buildAndSign(listOf(Utxo(funding, 0, 100_000)), recipient, 30_000, 2.0, wallet.address, repo.getPrivateKey(wallet.address)!!)
        val original = runBlocking { WalletApi.broadcastTransaction(hex) }
        val oldFee = runBlocking { WalletApi.fetchTransactionDetail(original) }.fee

        launch().onActivity { a -> a.setContent {
            val nav = rememberNavController()
            NavHost(nav, "x") { composable("x") { app.ui.TransactionDetailRoute(wallet.address, original, nav) } }
        } }
        waitUntil { compose.onAllNodesWithText("$oldFee sat").fetchSemanticsNodes().isNotEmpty() }
        println(compose.onRoot(useUnmergedTree = true).printToString())
        compose.onNodeWithText("Díj emelése").performClick()
        compose.onNodeWithText("A csere tranzakció 3,500 sat díjat fizet $oldFee sat helyett.").assertExists()
        compose.onNode(hasText("Díjemelés megerősítése") and hasClickAction()).performClick()
        waitUntil { runCatching { runBlocking { WalletApi.fetchTransactionDetail(original) } }.isFailure }
        println(compose.onRoot(useUnmergedTree = true).printToString())
        val replacement = runBlocking { WalletApi.fetchTransactions(wallet.address) }.first { !it.confirmed }.txid
        val detail = runBlocking { WalletApi.fetchTransactionDetail(replacement) }
        assertEquals(3_500L, detail.fee)
        assertEquals(listOf(recipient to 30_000L, wallet.address to 100_000L - 30_000 - 3_500), detail.outputs.map { it.address to it.value })
        waitUntil { compose.onAllNodesWithText(replacement).fetchSemanticsNodes().isNotEmpty() }
    }
}
