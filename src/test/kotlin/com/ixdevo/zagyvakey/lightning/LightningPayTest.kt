/*
 * Robolectric Compose tests of paying a Lightning invoice from the Send screen through a submarine
 * swap, with balances and swap endpoints served by standIns.services. invoice builds a signed
 * BOLT11 string: tagged fields as 5-bit words, a recoverable signature over the hrp plus the data
 * packed into bytes, and a bech32 checksum. The helpers below it convert between bytes and 5-bit
 * words. Each test funds a wallet and types or pastes an invoice. It then checks the amounts
 * shown, the outcome text and the row left in pending_swaps. waitForText moves the main looper's
 * clock forward on each poll so delayed status polling can go on.
 */
package com.ixdevo.zagyvakey.lightning

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.time.Duration
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.bitcoinj.base.Base58
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.crypto.ECKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Lightning pay, reached from Send: an invoice paid through a submarine swap with the stand-in swap service. */
@Config(qualifiers = "w411dp-h891dp")
class LightningPayTest : AppTest() {
    /**
     * The 32-symbol alphabet, indexed by each 5-bit value when the data part is written out.
     */
    private val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

    /** A BOLT11 mainnet invoice of [amount] (hrp amount, e.g. "200u"), signed by a node key of its own. */
    private fun invoice(amount: String, description: String, paymentHash: ByteArray = ByteArray(32) { it.toByte() },
                        expirySeconds: Long = 3600): String {
        // The amount uses BOLT11 multipliers: "200u" is 20,000 sat, "150u" is 15,000 sat and
        // "300m" is 30,000,000 sat.
        val hrp = "lnbc$amount"
        val data = ArrayList<Int>()
        // The timestamp takes seven 5-bit words (35 bits), most significant first.
        data += words(System.currentTimeMillis() / 1000, 7)
        // Each tagged field is its type word, a two-word length counted in words, then the
        // payload; a 32-byte payload is 52 words, so its length encodes as [1, 20].
        fun tag(type: Int, payload: List<Int>) { data += type; data += words(payload.size.toLong(), 2); data += payload }
        // BOLT11 tag numbers: 1 is the payment hash, 16 the payment secret, 13 the description and
        // 6 the expiry.
        tag(1, toWords(paymentHash))
        tag(16, toWords(ByteArray(32) { 7 }))
        tag(13, toWords(description.toByteArray()))
        tag(6, words(expirySeconds, 2))
        // The signed message is SHA-256 of the hrp bytes followed by the data words packed back
        // into bytes.
        val message = Sha256Hash.of(hrp.toByteArray() + fromWords(data))
        val node = ECKey()
        val signature = node.sign(message)
        // Each recovery id is tried until the recovered public key matches the node's, because the
        // invoice carries only r, s and that id.
        val recId = (0..3).first { ECKey.recoverFromSignature(it, signature, message, true)?.pubKey?.contentEquals(node.pubKey) == true }
        // 32-byte r, 32-byte s and one recovery byte make 65 bytes (520 bits), exactly 104 words.
        data += toWords(signature.r.to32() + signature.s.to32() + byteArrayOf(recId.toByte()))
        // The bech32 checksum is the polymod over the expanded hrp, the data and six zero words,
        // xor 1.
        val checksum = polymod(hrpExpand(hrp) + data + List(6) { 0 }) xor 1
        // Splits the 30-bit checksum into six words, most significant first.
        data += (0 until 6).map { (checksum shr (5 * (5 - it))) and 31 }
        return hrp + "1" + data.joinToString("") { CHARSET[it].toString() }
    }

    /**
     * toByteArray can add a leading sign byte (33 bytes) or return fewer bytes; takeLast drops the
     * extra byte and the prefix pads with zeros, so a 31-byte value gets one leading zero.
     */
    private fun java.math.BigInteger.to32(): ByteArray = toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }
    /**
     * Gives count big-endian 5-bit digits of value; bits above 5 × count are not kept.
     */
    private fun words(value: Long, count: Int) = (count - 1 downTo 0).map { ((value shr (5 * it)) and 31).toInt() }
    private fun toWords(bytes: ByteArray): List<Int> {
        val out = ArrayList<Int>(); var acc = 0; var bits = 0
        // Bits are accumulated and each full 5-bit group is emitted from the top; for the single
        // byte 0xff, 31 is emitted and 3 bits are left over.
        for (b in bytes) { acc = (acc shl 8) or (b.toInt() and 0xff); bits += 8; while (bits >= 5) { bits -= 5; out += (acc shr bits) and 31 } }
        // Leftover bits are left-aligned and padded with zeros, so 0xff becomes [31, 28].
        if (bits > 0) out += (acc shl (5 - bits)) and 31
        return out
    }
    private fun fromWords(words: List<Int>): ByteArray {
        val out = ByteArrayOutputStream(); var acc = 0; var bits = 0
        // Inverse packing: each time 8 bits are available, the top byte is written.
        for (w in words) { acc = (acc shl 5) or w; bits += 5; if (bits >= 8) { bits -= 8; out.write((acc shr bits) and 0xff) } }
        // A trailing partial group becomes a final byte padded with zero bits.
        if (bits > 0) out.write((acc shl (8 - bits)) and 0xff)
        return out.toByteArray()
    }
    /**
     * Each hrp character gives its high bits, then a zero separator, then the low 5 bits of each
     * character.
     */
    private fun hrpExpand(hrp: String) = hrp.map { it.code shr 5 } + 0 + hrp.map { it.code and 31 }
    private fun polymod(values: List<Int>): Int {
        val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
        var chk = 1
        // Each step shifts in one word and xors in the generator entries selected by the five bits
        // shifted out.
        for (v in values) { val top = chk shr 25; chk = ((chk and 0x1ffffff) shl 5) xor v; for (i in 0 until 5) if ((top shr i) and 1 == 1) chk = chk xor gen[i] }
        return chk
    }

    /** Wallet list -> the wallet -> Send, where the invoice typed as recipient opens Lightning pay. */
    private fun openPayScreen(label: String, invoice: String) {
        launch()
        openWallet(label)
        // Waits for the wallet's balance screen before tapping Send.
        waitUntil { compose.onAllNodes(hasText("Teljes egyenleg")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Küldés").performClick()
        waitUntil { compose.onAllNodes(hasSetTextAction() and hasText("Címzett címe")).fetchSemanticsNodes().isNotEmpty() }
        // Typing an invoice as the recipient switches to Lightning pay.
        compose.onNode(hasSetTextAction() and hasText("Címzett címe")).performTextInput(invoice)
    }

    /** Waits with the main looper's clock running, so the status poll's delays pass. */
    private fun waitForText(text: String, timeoutMillis: Long = 20_000) = waitUntil(timeoutMillis) {
        // Each poll advances the Robolectric main looper by one second before checking for the
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun invoiceWithinLimitsIsPaidThroughTheSwapAndTheSwapStored() {
        val key = runBlocking { WalletRepository(context).generateAndSaveWallet("Fő") }
        standIns.services.fund(key.address, 100_000)
        // The payment hash is SHA-256 of a known preimage, so the refund key can be recomputed
        // below.
        val hash = MessageDigest.getInstance("SHA-256").digest("preimage".toByteArray())
        val invoice = invoice("200u", "Kávé", hash)
        openPayScreen("Fő", invoice)

        waitForText("Fizetés indítása")
        compose.onAllNodes(hasText("20,000 sat")).assertCountEquals(2) // the invoice's card and the costs card
        compose.onNodeWithText("Kávé").assertExists()
        compose.onNodeWithText("Lejárat").assertExists()
        // 0.1 % swap fee, 300 sat claim fee, and the lockup's own fee: 140 vB at 6 sat/vB.
        compose.onNodeWithText("20 sat").assertExists()
        compose.onNodeWithText("1,140 sat").assertExists()
        compose.onNodeWithText("21,160 sat").assertExists()

        compose.onNodeWithText("Fizetés indítása").performScrollTo().performClick()
        waitForText("Sikeres fizetés!")

        // The swap id is read straight from the table because the test has no other way to learn
        // it.
        val swap = runBlocking { AppDatabase.getInstance(context).pendingSwapDao().get(swapId()) }!!
        assertEquals("paid", swap.status)
        assertEquals(invoice, swap.invoice)
        assertEquals(key.address, swap.walletAddress)
        // The lockup pays the invoice plus swap and claim fees, 20,000 + 20 + 300 = 20,320; the
        // 840 sat mining fee is not part of it.
        assertEquals(20_320L, swap.expectedAmount)
        assertEquals(20_320L, standIns.services.received(swap.lockupAddress))
        // The refund key is HMAC-SHA256 of the payment hash under the wallet's private key.
        val secret = Base58.decodeChecked(key.privateKeyWif).copyOfRange(1, 33)
        val refundKey = ECKey.fromPrivate(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(hash))
        val refundLeaf = JSONObject(swap.swapTreeJson).getJSONObject("refundLeaf").getString("output")
        // The refund leaf's output script must contain the hex of the public key derived from that
        // HMAC.
        assertTrue(refundLeaf.contains(refundKey.pubKey.joinToString("") { "%02x".format(it) }))
        // The same swap stored again is refused: the stored one keeps its lockup and status.
        val dao = AppDatabase.getInstance(context).pendingSwapDao()
        // Inserting a swap with the same id must throw a constraint error rather than overwrite,
        // and the stored row stays unchanged.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { dao.insert(swap.copy(lockupTxId = null, status = "created")) } }
        assertEquals(swap, runBlocking { dao.get(swap.swapId) })
    }

    @Test
    fun lockupBeyondTheBalanceFailsWithTheErrorShownAndNoSwapStored() {
        val key = runBlocking { WalletRepository(context).generateAndSaveWallet("Fő") }
        // 15,000 sat is already below the 20,320 sat lockup, before its fee is added.
        standIns.services.fund(key.address, 15_000)
        openPayScreen("Fő", invoice("200u", "Kávé"))
        waitForText("Fizetés indítása")
        compose.onNodeWithText("Fizetés indítása").performScrollTo().performClick()
        // The swap is created, but its lockup (20,320 sat and the fee) exceeds the 15,000 sat held.
        waitForText("Hiba: Nincs elég fedezet")
        // The failed lockup leaves no row in pending_swaps.
        assertEquals(0, runBlocking { AppDatabase.getInstance(context).openHelper.readableDatabase.query("SELECT * FROM pending_swaps").use { it.count } })
        // The paste action is still offered after the error, so another invoice can be tried.
        compose.onNodeWithText("Számla beillesztése", substring = true).assertExists()
    }

    private fun swapId(): String = runBlocking {
        AppDatabase.getInstance(context).openHelper.readableDatabase.query("SELECT swapId FROM pending_swaps").use { it.moveToFirst(); it.getString(0) }
    }

    @Test
    fun amountsOutsideTheLimitsAreRefusedAndAnInvoiceIsPastedAndCleared() {
        val key = runBlocking { WalletRepository(context).generateAndSaveWallet("Fő") }
        standIns.services.fund(key.address, 100_000)
        openPayScreen("Fő", invoice("50u", "Kevés"))
        // 50u is 5,000 sat, under the 10,000 sat minimum named in the error.
        waitForText("Hiba: Amount 5000 sat is below Boltz minimum (10000 sat).")

        setClipboard(invoice("300m", "Sok"))
        compose.onNodeWithText("Számla beillesztése", substring = true).performClick()
        // 300m is 30,000,000 sat, over the 25,000,000 sat maximum.
        waitForText("Hiba: Amount 30000000 sat exceeds Boltz maximum (25000000 sat).")

        setClipboard(invoice("150u", "Ebéd"))
        compose.onNodeWithText("Számla beillesztése", substring = true).performClick()
        waitForText("Ebéd")
        // 150u is 15,000 sat, shown on both cards as in the first test.
        compose.onAllNodes(hasText("15,000 sat")).assertCountEquals(2)
        compose.onNodeWithText("Fizetés indítása").assertIsEnabled()

        // "Törlés" clears the invoice, so its description and the pay button both disappear.
        compose.onNodeWithText("Törlés").performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodes(hasText("Ebéd")).fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodes(hasText("Fizetés indítása")).fetchSemanticsNodes().size)
    }

    private fun setClipboard(text: String) =
        context.getSystemService(android.content.ClipboardManager::class.java)
            .setPrimaryClip(android.content.ClipData.newPlainText("számla", text))

    @Test
    fun watchOnlyWalletPaysWithTheKeyTypedIn() {
        // Only the generated address is saved, so the wallet has no stored key and the screen asks
        // for one.
        val key = BitcoinKeyManager.generateKeyPair(AddressType.SEGWIT)
        runBlocking { WalletRepository(context).saveWatchOnlyWallet(key.address, "Figyelt", AddressType.SEGWIT) }
        standIns.services.fund(key.address, 50_000)
        openPayScreen("Figyelt", invoice("100u", "Könyv"))
        waitForText("Fizetés indítása")
        val keyField = compose.onNode(hasSetTextAction() and hasText("Privát kulcs (WIF)"))
        // A valid key of another address is rejected, and the pay button stays disabled.
        keyField.performTextInput(BitcoinKeyManager.generateKeyPair(AddressType.SEGWIT).privateKeyWif)
        compose.onNodeWithText("Érvénytelen privát kulcs").assertExists()
        compose.onNodeWithText("Fizetés indítása").performScrollTo().assertIsNotEnabled()
        keyField.performTextReplacement(key.privateKeyWif)
        compose.onNodeWithText("Érvényes privát kulcs").assertExists()
        compose.onNodeWithText("Fizetés indítása").performScrollTo().performClick()
        waitForText("Sikeres fizetés!")
        val swap = runBlocking { AppDatabase.getInstance(context).pendingSwapDao().get(swapId()) }!!
        // 100u is 10,000 sat; adding 0.1 % (10 sat) and the 300 sat claim fee gives 10,310 sat
        // locked up.
        assertEquals(10_000L + 10 + 300, standIns.services.received(swap.lockupAddress))
    }
}
