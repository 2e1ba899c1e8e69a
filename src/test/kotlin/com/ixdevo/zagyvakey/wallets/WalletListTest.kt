/*
 * Exercises the wallet list with three generated wallets in a saved order, two of them funded, and
 * USD as the display currency. Balances must appear converted. Deleting the third wallet must go
 * through a confirmation dialog and remove both its key and its row. Dragging the first card's
 * handle below the second must persist the new order in WalletRepository.
 */
package com.ixdevo.zagyvakey.wallets

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h900dp")
class WalletListTest : AppTest() {
    @Test
    fun walletsListedWithBalancesOneDeletedAfterConfirmingOrderChangedAndKept() {
        val repo = WalletRepository(context)
        val first = runBlocking { repo.generateAndSaveWallet("Első") }
        // The second wallet is legacy, so its address shows in another format.
        val second = runBlocking { repo.generateAndSaveWallet("Második", AddressType.LEGACY) }
        val third = runBlocking { repo.generateAndSaveWallet("Harmadik") }
        // Fixes the order the list shows, which the drag later changes.
        runBlocking { repo.saveOrder(listOf(first.address, second.address, third.address)) }
        standIns.services.fund(first.address, 150_000_000)
        standIns.services.fund(second.address, 2_500_000)
        // commit writes synchronously, so the currency is in place before launch reads it.
        context.getSharedPreferences("zagyvakey_prefs", Context.MODE_PRIVATE).edit().putString("pref_currency", "USD").commit()
        launch()

        // 1.5 BTC and 0.025 BTC at the stand-in's 60 000 USD.
        waitUntil(30_000) { compose.onAllNodesWithText("$1500.00").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("$90000.00").assertExists()
        compose.onNodeWithText(second.address).assertExists()

        // Delete asks first; only the dialog's button deletes.
        compose.onAllNodesWithText("Törlés")[2].performClick()
        // "Tárca törlése" (delete wallet) is the confirmation dialog; nothing is deleted yet.
        compose.onNodeWithText("Tárca törlése").assertExists()
        // The last "Törlés" match is taken as the dialog's button, with the list's own buttons
        // coming earlier.
        compose.onAllNodesWithText("Törlés").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        waitUntil(5_000) { compose.onAllNodesWithText("Harmadik").fetchSemanticsNodes().isEmpty() }
        // Deleting also drops the wallet's stored private key.
        assertNull(repo.getPrivateKey(third.address))
        assertEquals(listOf(first.address, second.address), runBlocking { repo.allWallets.first() }.map { it.address })

        // Dragging the first card's handle below the second one saves the new order.
        val card = compose.onNode(hasClickAction() and hasText("Első"))
        // Presses 28 px in from the card's top-right corner, where its drag handle is.
        card.performTouchInput { down(Offset(width - 28f, 28f)) }
        // Holds the press for 1 000 ms of the test clock before moving.
        compose.mainClock.advanceTimeBy(1_000)
        // Twelve steps of height/8 move 1.5 card heights down, past the second card.
        card.performTouchInput { repeat(12) { moveBy(Offset(0f, height / 8f)) } }
        compose.mainClock.advanceTimeBy(500)
        card.performTouchInput { up() }
        // Polls the repository until the saved order has swapped.
        waitUntil(5_000) {
            runBlocking { repo.allWallets.first() }.map { it.address } == listOf(second.address, first.address)
        }
    }
}
