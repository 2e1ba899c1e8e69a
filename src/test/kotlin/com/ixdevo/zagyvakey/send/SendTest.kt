/*
 * Drives Send from MainActivity. Wallets are created and funded through WalletRepository and
 * standIns.services, and the screen is reached from the wallet list or a bitcoin: link. Each test
 * waits for the balance to load before touching fields, then checks outcomes both on screen and in
 * the services: amounts received, fees and outgoing transactions. The helpers find fields by label
 * or unit text and re-query the tree on each use. Covered are fee choice, the wallet picker,
 * watch-only signing, exact unit conversion under a Hungarian locale, refusals, the ways a
 * recipient is entered, and routing for xpub wallets and Lightning invoices.
 */
package com.ixdevo.zagyvakey.send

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
import androidx.compose.ui.test.onAllNodesWithText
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

/** Send and payment links, driven from MainActivity. */
@Config(qualifiers = "w411dp-h891dp")
class SendTest : AppTest() {
    /**
     * A new random key per test instance, so each test pays a fresh mainnet P2WPKH address that
     * nothing else funds.
     */
    private val recipient = ECKey().toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
    /**
     * Getters, so the node is looked up again at each use after recompositions.
     */
    private val recipientField get() = compose.onNode(hasSetTextAction() and hasText("Címzett címe"))
    private val amountField get() = amountIn("BTC")
    /**
     * Finds the editable field carrying the unit text, such as "SAT" or "BTC"; BTC is the default
     * unit.
     */
    private fun amountIn(unit: String) = compose.onNode(hasSetTextAction() and hasText(unit))

    /**
     * Generates a key wallet under the label, funds its address with sats and returns the address
     * for later lookups.
     */
    private fun wallet(sats: Long, label: String = "Fő"): String {
        val address = runBlocking { WalletRepository(context).generateAndSaveWallet(label) }.address
        standIns.services.fund(address, sats)
        return address
    }

    /**
     * Exact text match, unlike PsbtTest's substring helper; an empty result means absent, so it
     * can serve as a waitUntil condition.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** MainActivity opened by a bitcoin: link; Send is ready once the balance is in. */
    private fun openLink(uri: String) = launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri))).also { waitForSend() }

    /**
     * Send is ready once "Elérhető egyenleg" (available balance) shows and "Betöltés…" (loading)
     * is gone.
     */
    private fun waitForSend() = waitUntil { shown("Elérhető egyenleg") && !shown("Betöltés…") }

    private fun sendAndConfirm() {
        // Send opens a confirmation bottom sheet; swiping it up expands it so the confirm button
        // can be clicked.
        compose.onNodeWithText("Küldés").performScrollTo().performClick()
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.PaneTitle, "Bottom Sheet")).performTouchInput { swipeUp() }
        compose.onNodeWithText("Küldés megerősítése").performClick()
        // Waits for "Tranzakció elküldve" (transaction sent).
        waitUntil { shown("Tranzakció elküldve") }
    }

    @Test
    fun sendFromAFundedWalletReachesTheServerPayingTheRecipientWithTheChosenFee() {
        val address = wallet(100_000)
        launch()
        openWallet("Fő")
        waitUntil { shown("Teljes egyenleg") }
        compose.onNodeWithText("Küldés").performClick()
        waitForSend()
        recipientField.performTextInput(recipient)
        amountIn("SAT").performTextInput("50000")
        // "Gyors" selects the fast fee, which the fee assertion below depends on.
        compose.onNodeWithText("Gyors").performScrollTo().performClick()
        sendAndConfirm()

        // Exactly one transaction with a negative value: the send.
        val sent = runBlocking { WalletApi.fetchTransactions(address) }.single { it.valueSat < 0 }
        compose.onNodeWithText(sent.txid).assertExists()
        // The recipient got exactly the typed 50 000 sat.
        assertEquals(50_000L, standIns.services.received(recipient))
        // One SegWit input, two outputs: 140 vB at the one-block estimate of 25 sat/vB.
        assertEquals(3_500L, runBlocking { WalletApi.fetchTransactionDetail(sent.txid) }.fee)
    }

    @Test
    fun paymentLinkWithSeveralWalletsOpensThePickerThenSendPrefilledForTheWalletPicked() {
        // Two wallets, so a payment link cannot pick one by itself and shows the picker.
        wallet(40_000, "Első")
        wallet(70_000, "Második")
        // amount=0.0003 BTC is 30 000 sat.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("bitcoin:$recipient?amount=0.0003")))
        waitUntil { shown("Második") }
        // The picker's row: the label over the shortened address.
        compose.onNode(hasText("Második") and hasText("…", substring = true)).performClick()
        waitForSend()
        // The picked wallet's 70 000 sat balance, grouped as the test's default locale groups it.
        compose.onNodeWithText("70,000 sat").assertExists()
        recipientField.assertTextContains(recipient)
        amountField.assertTextContains("0.0003")
        // 30 000 sat fits in the 70 000 sat balance, so Send is enabled.
        compose.onNodeWithText("Küldés").performScrollTo().assertIsEnabled()
    }

    @Test
    fun watchOnlyWalletSignsWithTheKeyTypedIn() {
        val key = BitcoinKeyManager.generateKeyPair(AddressType.SEGWIT)
        // Saves only the address with no private key, so Send asks for one.
        runBlocking { WalletRepository(context).saveWatchOnlyWallet(key.address, "Figyelt", AddressType.SEGWIT) }
        standIns.services.fund(key.address, 80_000)
        openLink("bitcoin:$recipient?amount=0.0002")
        val keyField = compose.onNode(hasSetTextAction() and hasText("Privát kulcs (WIF)"))
        // Another wallet's WIF is a valid key but not for this address, so Send stays disabled.
        keyField.performTextInput(BitcoinKeyManager.generateKeyPair(AddressType.SEGWIT).privateKeyWif)
        compose.onNodeWithText("Küldés").performScrollTo().assertIsNotEnabled()
        // The matching key enables Send.
        keyField.performTextReplacement(key.privateKeyWif)
        sendAndConfirm()
        // The link's 0.0002 BTC is 20 000 sat.
        assertEquals(20_000L, standIns.services.received(recipient))
    }

    /** On a Hungarian device (decimal comma): the amounts written into the field keep a dot, as it is read back. */
    @Test
    @Config(qualifiers = "hu-rHU-w411dp-h891dp")
    fun amountsInEachUnitPercentageAndMaxAreExactToTheSatoshi() {
        // 123 456 789 sat is 1.23456789 BTC, with enough digits to expose any off-by-one satoshi.
        wallet(123_456_789)
        openLink("bitcoin:$recipient?amount=0.29")
        // 0.29 BTC is 29,000,000 sat, not one less (grouped as the locale groups).
        compose.onNodeWithText("%,d sat".format(29_000_000)).performScrollTo()
        compose.onNodeWithText("SAT").performScrollTo().performClick()
        // The SAT field holds the plain digits, without grouping.
        amountIn("SAT").assertTextContains("29000000")
        compose.onNodeWithText("USD").performScrollTo().performClick()
        // At the stand-in's 60,000 USD.
        amountIn("USD").assertTextContains("17400.00")
        // The BTC unit chip, not the editable field that also carries "BTC".
        compose.onNode(hasText("BTC") and hasSetTextAction().not()).performScrollTo().performClick()
        // Half of the balance less the fee (1,680 sat).
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        // (123 456 789 − 1 680) / 2 = 61 727 554.5 sat; the half satoshi is dropped, giving
        // 0.61727554 BTC.
        amountField.assertTextContains("0.61727554")
        // Max: amount and fee add up to the balance.
        compose.onNodeWithText("Tovább").performScrollTo().performClick()
        // 123 456 789 − 1 680 = 123 455 109 sat, i.e. 1.23455109 BTC.
        amountField.assertTextContains("1.23455109")
        compose.onNodeWithText("Küldés").performScrollTo().assertIsEnabled()
    }

    @Test
    fun overBalanceAmountInvalidAddressAndOwnAddressAreRefused() {
        // 10 000 sat is less than the link's 0.001 BTC (100 000 sat), so Send starts disabled.
        val address = wallet(10_000)
        openLink("bitcoin:$recipient?amount=0.001")
        compose.onNodeWithText("Küldés").performScrollTo().assertIsNotEnabled()
        // 0.00005 BTC is 5 000 sat, within the balance.
        amountField.performTextReplacement("0.00005")
        compose.onNodeWithText("Küldés").performScrollTo().assertIsEnabled()
        // Text with a bech32 prefix that does not parse as an address: "Érvénytelen formátum"
        // (invalid format) shows and Send is disabled.
        recipientField.performTextReplacement("bc1qnotanaddress")
        compose.onNodeWithText("Érvénytelen formátum").performScrollTo()
        compose.onNodeWithText("Küldés").performScrollTo().assertIsNotEnabled()
        // The wallet's own address keeps Send clickable, but the tap shows "Saját címre küldés"
        // (sending to own address) instead of broadcasting.
        recipientField.performTextReplacement(address)
        compose.onNodeWithText("Küldés").performScrollTo().performClick()
        compose.onNodeWithText("Saját címre küldés").assertExists()
        // No outgoing transaction was recorded.
        assertEquals(0, runBlocking { WalletApi.fetchTransactions(address) }.count { it.valueSat < 0 })
    }

    @Test
    fun recipientIsScannedPastedOrPickedFromTheAddressBook() {
        wallet(50_000)
        val pasted = ECKey().toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
        // A legacy P2PKH address, so the address book path is checked with a second address type.
        val picked = ECKey().toAddress(ScriptType.P2PKH, BitcoinNetwork.MAINNET).toString()
        // The address book entry that is tapped further down.
        runBlocking { AddressBookRepository(context).addEntry("Anna", picked, "", null) }
        val scenario = openLink("bitcoin:$recipient")

        // The scan button starts a scanner for a result; Robolectric records it, and receiveResult
        // answers with a bitcoin: URI.
        compose.onNodeWithContentDescription("QR-kód beolvasása").performScrollTo().performClick()
        scenario.onActivity { activity ->
            val scan = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "bitcoin:$pasted?amount=0.0001"))
        }
        // The result arrives outside Compose, so the UI must settle before the fields are checked.
        compose.waitForIdle()
        // The URI's amount fills the amount field and its address the recipient.
        amountField.assertTextContains("0.0001")
        recipientField.assertTextContains(pasted)

        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("cím", recipient))
        // The paste button takes the recipient from the clipboard set just above.
        compose.onNodeWithContentDescription("Beillesztés a vágólapról").performScrollTo().performClick()
        recipientField.assertTextContains(recipient)

        compose.onNodeWithText("Maximum").performScrollTo().performClick()
        // Tapping the address book entry puts its legacy address into the recipient field.
        compose.onNodeWithText("Anna").performClick()
        recipientField.assertTextContains(picked)
    }

    @Test
    fun xpubWalletGoesToThePsbtRouteAndALightningInvoiceToLightningPay() {
        val address = ECKey().toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
        runBlocking { WalletRepository(context).saveHardwareWallet("xpub-of-the-hd-wallet", address, "HD", AddressType.SEGWIT) }
        standIns.services.fund(address, 60_000)
        val scenario = openLink("bitcoin:$recipient?amount=0.0001")
        // No key is asked of a hardware wallet: its PSBT is signed elsewhere.
        compose.onAllNodesWithText("Privát kulcs (WIF)").assertCountEquals(0)
        compose.onNodeWithText("PSBT készítése").performScrollTo().performClick()
        // "Aláírt PSBT beillesztése" (paste signed PSBT) marks the PSBT screen.
        waitUntil { shown("Aláírt PSBT beillesztése") }
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForSend()
        // A Lightning invoice as recipient; the test passes once the "Bitcoin küldése" (send
        // bitcoin) screen is left.
        recipientField.performTextReplacement(invoice)
        waitUntil { !shown("Bitcoin küldése") }
    }

    /**
     * Lightning invoice text, split in two only for line length.
     */
    private val invoice = "lnbc2500u1pvjluezpp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypqdq5xysxxatsyp3k7enxv4jsxqzpu" +
        "aztrnwngzn3kdzw5hydlzf03qdgm2hdq27cqv3agm2awhz5se903vruatfhq77w3ls4evs3ch9zw97j25emudupq63nyw24cg27h2rspfj9srp"
}
