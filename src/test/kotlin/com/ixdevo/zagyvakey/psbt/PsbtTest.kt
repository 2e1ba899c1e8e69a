/*
 * Runs the hardware-wallet PSBT flow through MainActivity under Robolectric. A wallet saved from a
 * fixed-seed account xpub is funded at its first receive address, and Send builds a PSBT. The test
 * then copies that PSBT, signs it itself and hands it back, either by paste or as a scan result.
 * The helpers run in order: openPsbtScreen, copiedPsbt, sign, then paste or the scan result. The
 * payment reaches the recipient only when a valid signature comes back, and each test checks both
 * the screen text and what standIns.services record as received.
 */
package com.ixdevo.zagyvakey.psbt

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.google.zxing.client.android.Intents
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.MainActivity
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.Coin
import org.bitcoinj.base.ScriptType
import org.bitcoinj.core.Transaction
import org.bitcoinj.crypto.ChildNumber
import org.bitcoinj.crypto.DeterministicKey
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.crypto.HDKeyDerivation
import org.bitcoinj.script.ScriptBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** PSBT for an xpub wallet: Send builds it, the PSBT screen shows it, the PSBT signed outside (bitcoinj) comes back. */
@Config(qualifiers = "w411dp-h1400dp")
class PsbtTest : AppTest() {
    /**
     * Fixed mainnet address that the 30 000 sat payment goes to; standIns.services.received reads
     * its total back.
     */
    private val recipient = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"
    /**
     * Account key at the hardened BIP84 path m/84'/0'/0', folded from a master key on a 32-byte
     * seed of sevens, so every run derives the same keys and xpub.
     */
    private val account: DeterministicKey = listOf(84, 0, 0).fold(HDKeyDerivation.createMasterPrivateKey(ByteArray(32) { 7 })) { k, i ->
        HDKeyDerivation.deriveChildKey(k, ChildNumber(i, true))
    }
    /**
     * Non-hardened account/0/0 is the first receive key: its address is the one funded, and a
     * signature by it matches that address's witness program.
     */
    private val key: DeterministicKey = HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(account, ChildNumber.ZERO), ChildNumber.ZERO)
    private val address = key.toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
    /**
     * A getter, so the clipboard service is looked up from context at each use.
     */
    private val clipboard get() = context.getSystemService(ClipboardManager::class.java)

    /**
     * Substring match; fetchSemanticsNodes returns an empty list instead of failing, so this works
     * as a polling condition for waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Adds a partial signature by [signer] (key 0x02 || pubkey) to each input map, as a hardware wallet would. */
    private fun sign(psbtBase64: String, signer: ECKey): String {
        val psbt = Base64.getDecoder().decode(psbtBase64)
        // Bytes 0–4 are the PSBT magic, and bytes 5 and 6 are the key length and type of the
        // unsigned-transaction pair. Byte 7 is its value length, read as a single byte, so the
        // transaction must be under 253 bytes.
        val txLen = psbt[7].toInt() and 0xFF
        val unsigned = Transaction.read(ByteBuffer.wrap(psbt.copyOfRange(8, 8 + txLen)))
        val out = ByteArrayOutputStream()
        // Skips the transaction and the 0x00 that closes the global map, and everything before
        // that is copied unchanged. For example, a 113-byte transaction puts the first input map
        // at byte 122.
        var pos = 8 + txLen + 1
        out.write(psbt, 0, pos)
        // Each input map is taken to hold only a WITNESS_UTXO pair for a P2WPKH output. The pair
        // is a key length, key type, value length, an 8-byte amount, then a 22-byte script with
        // its length byte: 34 bytes in all, followed by the map's 0x00.
        unsigned.inputs.indices.forEach { i ->
            val value = ByteBuffer.wrap(psbt, pos + 3, 8).order(ByteOrder.LITTLE_ENDIAN).long
            out.write(psbt, pos, 34) // the WITNESS_UTXO pair
            // Skips the pair and its terminator; the terminator is written again after the
            // signature.
            pos += 35
            // For P2WPKH the signed script code is the P2PKH script of the key's hash, and the
            // BIP143 sighash commits to the input amount, hence the value read above.
            val sig = unsigned.calculateWitnessSignature(i, signer, ScriptBuilder.createP2PKHOutputScript(signer),
                Coin.valueOf(value), Transaction.SigHash.ALL, false).encodeToBitcoin()
            // Key length 34 is the 0x02 partial-signature type byte plus a 33-byte compressed
            // public key. The value is the DER signature with its sighash byte appended.
            out.write(34); out.write(2); out.write(signer.pubKey)
            out.write(sig.size); out.write(sig)
            // Closes the input map.
            out.write(0)
        }
        // The output maps follow untouched.
        out.write(psbt, pos, psbt.size - pos)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** The funded xpub wallet opened from the list, its Send for 30 000 sat to [recipient]; Send builds the PSBT and opens its screen. */
    private fun openPsbtScreen(): ActivityScenario<MainActivity> {
        // Stores the account xpub with the first receive address as a hardware wallet, so Send
        // offers a PSBT instead of asking for a key.
        runBlocking { WalletRepository(context).saveHardwareWallet(account.serializePubB58(BitcoinNetwork.MAINNET), address, "Hardver", AddressType.SEGWIT) }
        standIns.services.fund(address, 100_000)
        val scenario = launch()
        openWallet("Hardver")
        // "Teljes egyenleg" (total balance) marks the wallet screen as loaded.
        waitUntil { shown("Teljes egyenleg") }
        compose.onNodeWithText("Küldés").performClick()
        // Fields are typed into only once Send shows the available balance and the loading text is
        // gone.
        waitUntil { shown("Elérhető egyenleg") && !shown("Betöltés…") }
        compose.onNode(hasSetTextAction() and hasText("Címzett címe")).performTextInput(recipient)
        // The amount field is found by its SAT unit, so 30000 is in satoshis.
        compose.onNode(hasSetTextAction() and hasText("SAT")).performTextInput("30000")
        buildPsbt()
        return scenario
    }

    private fun buildPsbt() {
        // The button may lie below the fold, so it is scrolled to first; the PSBT screen is
        // recognised by "PSBT aláírása".
        compose.onNodeWithText("PSBT készítése").performScrollTo().performClick()
        waitUntil { shown("PSBT aláírása") }
    }

    /** The PSBT shown, copied by its Copy button. */
    private fun copiedPsbt(): String {
        compose.onNodeWithText("Másolás").performScrollTo().performClick()
        // Also asserts that the clipboard text is displayed, so the copied PSBT is the one on
        // screen.
        return clipboard.primaryClip!!.getItemAt(0).text.toString().also { compose.onNodeWithText(it).assertExists() }
    }

    private fun paste(text: String) {
        // The paste button reads the clipboard, so the clip must be set before the tap.
        clipboard.setPrimaryClip(ClipData.newPlainText("psbt", text))
        compose.onNodeWithText("Aláírt PSBT beillesztése").performClick()
    }

    @Test
    fun unsignedPsbtCopiedSignedOutsidePastedBackAndBroadcast() {
        openPsbtScreen()
        val psbt = copiedPsbt()
        paste(sign(psbt, key))
        waitUntil { shown("Tranzakció elküldve") }

        // single fails unless exactly one transaction moved funds out of the wallet.
        val sent = runBlocking { WalletApi.fetchTransactions(address) }.single { it.valueSat < 0 }
        compose.onNodeWithText("Tranzakció elküldve: ${sent.txid}").assertExists()
        assertEquals(30_000L, standIns.services.received(recipient))
        // The PSBT's own outputs: the recipient and the change back to the wallet.
        val detail = runBlocking { WalletApi.fetchTransactionDetail(sent.txid) }
        // Recipient first, then change back to the wallet's own first address.
        assertEquals(listOf(recipient, address), detail.outputs.map { it.address })
        // Outputs plus fee equal the funded 100 000 sat, so the inputs spent total exactly that.
        assertEquals(100_000L, detail.outputs.sumOf { it.value } + detail.fee)
    }

    @Test
    fun unsignedOrWronglySignedPsbtIsNotBroadcastAndTheErrorShown() {
        val scenario = openPsbtScreen()
        // The PSBT pasted back unsigned: finalizing refuses it.
        paste(copiedPsbt())
        // "Hiányos aláírás" (incomplete signature) is shown instead of a broadcast.
        waitUntil { shown("Hiányos aláírás") }
        // Nothing reached the recipient.
        assertEquals(0L, standIns.services.received(recipient))

        // Back to Send, a new PSBT; this one signed by another key is scanned and the stand-in refuses it.
        compose.onNode(hasClickAction() and hasText("Vissza")).performClick()
        buildPsbt()
        // A fresh random key yields well-formed signatures, but its public key hash differs from
        // the funded address's witness program.
        val signed = sign(copiedPsbt(), ECKey())
        // The scan button starts a scanner activity for a result.
        compose.onNodeWithText("Aláírt PSBT beolvasása").performScrollTo().performClick()
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            // Takes the scan intent Robolectric recorded; receiveResult answers it as a scanner
            // returning the signed PSBT under Intents.Scan.RESULT.
            val started = shadow.nextStartedActivityForResult
            shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, signed))
        }
        // "Broadcast hiba 400" shows the broadcast was refused, and the refusal's text is shown
        // too.
        waitUntil { shown("Broadcast hiba 400") }
        assertTrue(shown("Witness program hash mismatch"))
        assertEquals(0L, standIns.services.received(recipient))
    }
}
