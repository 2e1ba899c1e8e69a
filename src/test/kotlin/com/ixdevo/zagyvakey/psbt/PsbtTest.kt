package com.ixdevo.zagyvakey.psbt

import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixdevo.zagyvakey.AppTest
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.PsbtBuilder
import com.ixdevo.zagyvakey.data.model.Utxo
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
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
import org.robolectric.annotation.Config

/** The PSBT screen of an xpub wallet: the unsigned PSBT out, the PSBT signed outside (bitcoinj) back in, broadcast. */
@Config(qualifiers = "w400dp-h1400dp")
class PsbtTest : AppTest() {
    private val recipient = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"
    private val account: DeterministicKey = listOf(84, 0, 0).fold(HDKeyDerivation.createMasterPrivateKey(ByteArray(32) { 7 })) { k, i ->
        HDKeyDerivation.deriveChildKey(k, ChildNumber(i, true))
    }
    private val key: DeterministicKey = HDKeyDerivation.deriveChildKey(HDKeyDerivation.deriveChildKey(account, ChildNumber.ZERO), ChildNumber.ZERO)
    private val address = key.toAddress(ScriptType.P2WPKH, BitcoinNetwork.MAINNET).toString()
    private val clipboard get() = context.getSystemService(ClipboardManager::class.java)

    /** Adds a partial signature by [signer] (key 0x02 || pubkey) to each input map, as a hardware wallet would. */
    private fun sign(psbtBase64: String, signer: ECKey): String {
        val psbt = Base64.getDecoder().decode(psbtBase64)
        val txLen = psbt[7].toInt() and 0xFF
        val unsigned = Transaction.read(ByteBuffer.wrap(psbt.copyOfRange(8, 8 + txLen)))
        val out = ByteArrayOutputStream()
        var pos = 8 + txLen + 1
        out.write(psbt, 0, pos)
        unsigned.inputs.indices.forEach { i ->
            val value = ByteBuffer.wrap(psbt, pos + 3, 8).order(java.nio.ByteOrder.LITTLE_ENDIAN).long
            out.write(psbt, pos, 34) // the WITNESS_UTXO pair
            pos += 35
            val sig = unsigned.calculateWitnessSignature(i, signer, ScriptBuilder.createP2PKHOutputScript(signer),
                Coin.valueOf(value), Transaction.SigHash.ALL, false).encodeToBitcoin()
            out.write(34); out.write(2); out.write(signer.pubKey)
            out.write(sig.size); out.write(sig)
            out.write(0)
        }
        out.write(psbt, pos, psbt.size - pos)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    /** The xpub wallet funded, MainActivity started, and its PSBT screen opened for 30 000 sat to [recipient]. */
    private fun openPsbtScreen(): String {
        runBlocking { WalletRepository(context).saveHardwareWallet(account.serializePubB58(BitcoinNetwork.MAINNET), address, "Hardver", AddressType.SEGWIT) }
        val funding = standIns.services.fund(address, 100_000)
        val psbt = PsbtBuilder.build(listOf(Utxo(funding, 0, 100_000)), recipient, 30_000, 12.0, address).psbtBase64
        launch().onActivity { a -> a.setContent {
            val nav = rememberNavController()
            NavHost(nav, "x") { composable("x") { app.ui.ReceiveRoute(address, psbt, nav, null) } }
        } }
        compose.waitForIdle()
        return psbt
    }

    @Test
    fun unsignedPsbtCopiedSignedOutsidePastedAndBroadcast() {
        val psbt = openPsbtScreen()
        compose.onNodeWithText(psbt).assertExists()
        compose.onNodeWithText("Másolás").performClick()
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(psbt, copied)

        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("psbt", sign(copied, key)))
        compose.onNodeWithText("Aláírt PSBT beillesztése").performClick()
        waitUntil { standIns.services.received(recipient) > 0 }
        assertEquals(30_000L, standIns.services.received(recipient))
        val txs = runBlocking { WalletApi.fetchTransactions(address) }
        val sent = txs.first { it.valueSat < 0 }
        waitUntil { compose.onNodeWithText("Tranzakció elküldve: ${sent.txid}").isDisplayed() }
    }
}

private fun androidx.compose.ui.test.SemanticsNodeInteraction.isDisplayed() = runCatching { assertExists() }.isSuccess
