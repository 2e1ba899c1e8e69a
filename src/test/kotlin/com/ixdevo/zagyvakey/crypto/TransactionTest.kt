package com.ixdevo.zagyvakey.crypto

import com.ixdevo.zagyvakey.data.model.Utxo
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.Base64
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.Coin
import org.bitcoinj.base.ScriptType
import org.bitcoinj.base.internal.ByteUtils
import org.bitcoinj.core.Transaction
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.script.Script
import org.bitcoinj.script.ScriptBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** PSBT build -> sign -> finalize, and the direct build-and-sign path, checked with bitcoinj. */
class TransactionTest {
    private val net = BitcoinNetwork.MAINNET
    private val key = ECKey.fromPrivate(BigInteger("1234567890abcdef", 16), true)
    private val recipient = "1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA"
    private val utxos = listOf(Utxo("11".repeat(32), 0, 30_000), Utxo("22".repeat(32), 1, 20_000))

    /** Parses [hex] and checks every input's signature against [from] and the outputs' addresses and values. */
    private fun verify(hex: String, from: String, vararg outputs: Pair<String, Long>): Transaction {
        val tx = Transaction.read(ByteBuffer.wrap(ByteUtils.parseHex(hex)))
        assertEquals(outputs.toList(), tx.outputs.map { it.scriptPubKey.getToAddress(net).toString() to it.value.value })
        val fromScript = ScriptBuilder.createOutputScript(org.bitcoinj.base.AddressParser.getDefault(net).parseAddress(from))
        tx.inputs.forEachIndexed { i, input ->
            val value = utxos.first { it.txid == input.outpoint.hash().toString() }.value
            input.scriptSig.correctlySpends(tx, i, input.witness, Coin.valueOf(value), fromScript, Script.ALL_VERIFY_FLAGS)
        }
        return tx
    }

    @Test
    fun psbtBuiltSignedAndFinalized() {
        val wallet = key.toAddress(ScriptType.P2WPKH, net).toString()
        val result = PsbtBuilder.build(utxos, recipient, 35_000, 2.0, wallet)
        assertEquals(416L, result.feeSat) // 2 inputs, 2 outputs: (10 + 2*68 + 2*31) vB * 2 sat/vB
        val legacyWallet = key.toAddress(ScriptType.P2PKH, net).toString()
        assertEquals(748L, PsbtBuilder.build(utxos, recipient, 35_000, 2.0, legacyWallet).feeSat) // (10 + 2*148 + 2*34) * 2
        // 292 sat of change (below the dust limit) has no output: the fee is all that the recipient does not get
        assertEquals(500L, PsbtBuilder.build(utxos, recipient, 49_500, 1.0, wallet).feeSat)

        // Sign as a hardware wallet would: a partial signature (key 0x02 || pubkey) in each input map
        val psbt = Base64.getDecoder().decode(result.psbtBase64)
        val txLen = psbt[7].toInt() and 0xFF
        val unsigned = Transaction.read(ByteBuffer.wrap(psbt.copyOfRange(8, 8 + txLen)))
        val out = ByteArrayOutputStream()
        var pos = 8 + txLen + 1
        out.write(psbt, 0, pos)
        unsigned.inputs.forEachIndexed { i, input ->
            out.write(psbt, pos, 34) // the WITNESS_UTXO pair
            pos += 34
            val value = utxos.first { it.txid == input.outpoint.hash().toString() }.value
            val sig = unsigned.calculateWitnessSignature(i, key, ScriptBuilder.createP2PKHOutputScript(key),
                Coin.valueOf(value), Transaction.SigHash.ALL, false).encodeToBitcoin()
            out.write(34); out.write(2); out.write(key.pubKey)
            out.write(sig.size); out.write(sig)
            out.write(0) // end of the input map
            pos++
        }
        out.write(psbt, pos, psbt.size - pos)

        val hex = PsbtFinalizer.finalize(Base64.getEncoder().encodeToString(out.toByteArray()))
        val tx = verify(hex, wallet, recipient to 35_000L, wallet to 50_000L - 35_000 - 416)
        assertTrue(tx.getInput(0).isOptInFullRBF)
    }

    @Test
    fun buildAndSignBothKeyTypesAndRefusesTooLittle() {
        val wif = key.getPrivateKeyAsWiF(net)
        for (type in listOf(ScriptType.P2WPKH, ScriptType.P2PKH)) {
            val wallet = key.toAddress(type, net).toString()
            val fee = TransactionBuilder.estimateFee(2, 2, 3.0, type == ScriptType.P2WPKH)
            val hex = TransactionBuilder.buildAndSign(utxos, recipient, 40_000, 3.0, wallet, wif)
            verify(hex, wallet, recipient to 40_000L, wallet to 50_000L - 40_000 - fee)
            assertThrows(IllegalStateException::class.java) {
                TransactionBuilder.buildAndSign(utxos, recipient, 50_000, 3.0, wallet, wif)
            }
        }
        // Change below the dust limit goes to the fee instead of a second output
        val wallet = key.toAddress(ScriptType.P2WPKH, net).toString()
        verify(TransactionBuilder.buildAndSign(utxos.take(1), recipient, 29_500, 1.0, wallet, wif), wallet, recipient to 29_500L)
    }
}
