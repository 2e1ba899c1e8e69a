package com.ixdevo.zagyvakey.crypto

import com.ixdevo.zagyvakey.data.model.Utxo
import org.bitcoinj.base.AddressParser
import org.bitcoinj.base.Coin
import org.bitcoinj.base.Sha256Hash
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.core.Transaction
import org.bitcoinj.core.TransactionInput
import org.bitcoinj.core.TransactionOutPoint
import org.bitcoinj.core.TransactionWitness
import org.bitcoinj.crypto.DumpedPrivateKey
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.script.ScriptBuilder

/**
 * Aláírt tranzakció építése egy címhez tartozó UTXO-kból (P2WPKH vagy P2PKH kulccsal).
 */
object TransactionBuilder {

    private val params: NetworkParameters = MainNetParams.get()
    private const val RBF_SEQUENCE = 0xFFFFFFFDL
    /** The smallest output worth making; change below it goes to the fee. */
    const val DUST_LIMIT = 546L

    /** Becsült díj satoshiban: 10 vbyte overhead + bemenetek + kimenetek, szorozva a díjszinttel. */
    fun estimateFee(inputCount: Int, outputCount: Int, feeRate: Double, isSegwit: Boolean): Long {
        val inputSize = if (isSegwit) inputCount * 68 else inputCount * 148
        val outputSize = if (isSegwit) outputCount * 31 else outputCount * 34
        return ((10 + inputSize + outputSize) * feeRate).toLong()
    }

    /**
     * A legnagyobb UTXO-kal kezdve annyit választ, amennyi fedezi az összeget és a díjat; a maradék
     * (ha a dust limit felett van) a [changeAddress]-re megy vissza. A [changeAddress] típusa
     * (bc1… = SegWit, egyébként Legacy) adja az aláírás módját. Visszaad: nyers tx hex.
     */
    fun buildAndSign(
        utxos: List<Utxo>,
        recipient: String,
        amountSats: Long,
        feeRate: Double,
        changeAddress: String,
        wif: String
    ): String {
        require(amountSats > 0) { "Az összeg pozitív kell legyen" }
        val isSegwit = changeAddress.lowercase().startsWith("bc1")

        val selected = mutableListOf<Utxo>()
        var available = 0L
        for (u in utxos.sortedByDescending { it.value }) {
            selected.add(u)
            available += u.value
            if (available >= amountSats + estimateFee(selected.size, 2, feeRate, isSegwit)) break
        }
        val fee = estimateFee(selected.size, 2, feeRate, isSegwit)
        check(available >= amountSats + fee) { "Nincs elég fedezet" }

        val key = DumpedPrivateKey.fromBase58(params.network(), wif).key
        val parser = AddressParser.getDefault(params.network())
        val tx = Transaction()
        tx.addOutput(Coin.valueOf(amountSats), parser.parseAddress(recipient))
        val change = available - amountSats - fee
        if (change >= DUST_LIMIT) tx.addOutput(Coin.valueOf(change), parser.parseAddress(changeAddress))
        for (u in selected) {
            val outPoint = TransactionOutPoint(u.vout.toLong(), Sha256Hash.wrap(u.txid))
            tx.addInput(TransactionInput(tx, byteArrayOf(), outPoint, Coin.valueOf(u.value)).withSequence(RBF_SEQUENCE))
        }

        // P2WPKH és P2PKH esetén is a kulcs P2PKH scriptje az aláírt script (BIP143 scriptCode)
        val scriptCode = ScriptBuilder.createP2PKHOutputScript(key)
        selected.forEachIndexed { i, u ->
            val input = tx.getInput(i.toLong())
            val signed = if (isSegwit) {
                val sig = tx.calculateWitnessSignature(i, key, scriptCode, Coin.valueOf(u.value), Transaction.SigHash.ALL, false)
                input.withWitness(TransactionWitness.redeemP2WPKH(sig, key))
            } else {
                val sig = tx.calculateSignature(i, key, scriptCode, Transaction.SigHash.ALL, false)
                input.withScriptSig(ScriptBuilder.createInputScript(sig, key))
            }
            tx.replaceInput(i, signed)
        }
        return tx.serialize().joinToString("") { byteToHex(it) }
    }

    fun byteToHex(b: Byte): String = "%02x".format(b)
}
