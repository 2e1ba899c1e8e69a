/*
 * Checks the Settings screen opened from the main list. Choosing a display currency stores it in
 * shared preferences and changes the wallet list's amounts, and choosing a language sets
 * AppCompatDelegate's application locales. The services card expands, copies an address and
 * collapses, and the guide button opens the user guide, with back returning to Settings. Balances
 * come from standIns.services, priced at 60 000 USD per BTC.
 */
package com.ixdevo.zagyvakey.settings

import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@Config(qualifiers = "w400dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppTest() {
    /**
     * Opens Settings by the icon's content description and waits for the navigation to settle.
     */
    private fun openSettings() {
        compose.onNodeWithContentDescription("Beállítások").performClick()
        compose.waitForIdle()
    }

    @Test
    fun currencyChosenShowsInWalletListAndLanguageSetsAppLocales() {
        val wallet = runBlocking { WalletRepository(context).generateAndSaveWallet("Első") }
        // 150 000 000 sat is shown as 1.5 BTC before any currency is chosen.
        standIns.services.fund(wallet.address, 150_000_000)
        launch()
        waitUntil { compose.onAllNodesWithText("1.5 BTC").fetchSemanticsNodes().isNotEmpty() }

        // The display currency: stored, and the wallet list shows it after going back.
        openSettings()
        compose.onNodeWithText("Amerikai dollár (USD)").performClick()
        // The choice is written to the zagyvakey_prefs file under pref_currency, the same key
        // WalletListTest sets before launch.
        val prefs = context.getSharedPreferences("zagyvakey_prefs", Context.MODE_PRIVATE)
        assertEquals("USD", prefs.getString("pref_currency", null))
        compose.onNodeWithContentDescription("Vissza").performClick()
        // 1.5 BTC × 60 000 USD = $90000.00; the BTC figure is replaced, not shown beside it.
        waitUntil { compose.onAllNodesWithText("$90000.00").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1.5 BTC").assertDoesNotExist()

        // The language: no app locale at first; English sets the app locales, Magyar sets them back.
        assertEquals("", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        openSettings()
        compose.onNodeWithText("English").performClick()
        compose.waitForIdle()
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        compose.onNodeWithText("Magyar").performClick()
        compose.waitForIdle()
        // Choosing Magyar sets "hu" explicitly rather than clearing the list.
        assertEquals("hu", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun infoAndServicesCardsAndTheGuideButton() {
        launch()
        openSettings()
        // performScrollTo fails when no node matches, so this checks that the info text (keys
        // stored encrypted, only on this device) exists.
        compose.onNodeWithText("A kulcsok titkosítva, kizárólag ezen az eszközön tárolódnak.").performScrollTo()
        // The services card opens on a tap and copies a service's address.
        compose.onNodeWithText(WalletApi.EXPLORER).assertDoesNotExist()
        compose.onNodeWithText("Szolgáltatások").performScrollTo().performClick()
        // Expanded, the card lists both the explorer and the price service addresses.
        compose.onNodeWithText(WalletApi.EXPLORER).assertExists()
        compose.onNodeWithText(WalletApi.PRICES).assertExists()
        // The first copy icon belongs to the explorer entry, as the clipboard check shows.
        compose.onAllNodesWithContentDescription("Másolás")[0].performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)
        assertEquals(WalletApi.EXPLORER, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A second tap collapses the card.
        compose.onNodeWithText("Szolgáltatások").performClick()
        compose.onNodeWithText(WalletApi.EXPLORER).assertDoesNotExist()

        // The guide button opens the user guide; back returns to the settings.
        compose.onNodeWithText("Felhasználói útmutató").performScrollTo().performClick()
        compose.waitForIdle()
        // "Pénznem" (currency) being missing shows the settings screen has been left.
        compose.onNodeWithText("Pénznem").assertDoesNotExist()
        compose.onNodeWithContentDescription("Vissza").performClick()
        compose.onNodeWithText("Pénznem").assertExists()
    }
}
