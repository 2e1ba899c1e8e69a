/*
 * Builds an unsigned Bitcoin mainnet PSBT (BIP 174) for one payment and returns it as Base64,
 * along with the fee and the amount. build picks UTXOs largest first until they cover the amount
 * plus an estimated fee. It adds a change output only at or above TransactionBuilder.DUST_LIMIT,
 * then passes the inputs and outputs to serializePsbt. serializePsbt wraps the raw transaction
 * from buildUnsignedTx and, in SegWit mode, gives each input a witness UTXO. outputScript turns
 * addresses into locking scripts, and the small helpers do all little-endian and CompactSize
 * encoding.
 */
package com.ixdevo.zagyvakey.crypto

import com.ixdevo.zagyvakey.data.model.Utxo
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Base64
import org.bitcoinj.base.Base58
import org.bitcoinj.base.SegwitAddress
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.params.MainNetParams

object PsbtBuilder {

    data class PsbtResult(
        val psbtBase64: String,
        val feeSat: Long,
        val amountSat: Long
    )

    private val params: NetworkParameters = MainNetParams.get()
    /**
     * Under BIP 125, a sequence below 0xFFFFFFFE marks the transaction replaceable; toInt keeps
     * the same 32 bits as a negative Int, which intToLe writes unchanged.
     */
    private const val RBF_SEQUENCE = 0xFFFFFFFD.toInt()

    @Throws(IOException::class)
    fun build(
        utxos: List<Utxo>,
        recipientAddress: String,
        amountSat: Long,
        feeRateSatPerVbyte: Double,
        changeAddress: String
    ): PsbtResult {
        require(amountSat > 0) { "Az összeg pozitív kell legyen" }
        require(utxos.isNotEmpty()) { "" }

        /**
         * SegWit mode is chosen from the change address alone, and it drives both the size
         * estimate and whether inputs get a witness UTXO.
         */
        val isSegWit = changeAddress.lowercase().startsWith("bc1")

        /**
         * The loop stops at the first prefix of the sorted UTXOs that covers amount plus fee. With
         * UTXOs 80000 and 30000, an amount of 50000, SegWit and 2 sat/vB, one input needs 50280,
         * so 80000 alone suffices.
         */
        val sorted = utxos.sortedByDescending { it.value }
        val selected = mutableListOf<Utxo>()
        var available = 0L

        for (u in sorted) {
            selected.add(u)
            available += u.value
            // The fee is always sized for two outputs, so a change output that is later dropped
            // still has its bytes paid for.
            val fee = estimateFee(selected.size, 2, feeRateSatPerVbyte, isSegWit)
            if (available >= amountSat + fee) break
        }

        /**
         * If every UTXO is used without covering the total, the loop ends without its break, and
         * this check throws IllegalStateException.
         */
        val fee = estimateFee(selected.size, 2, feeRateSatPerVbyte, isSegWit)
        check(available >= amountSat + fee) { "Nincs elég fedezet" }

        /**
         * Continuing the example: 80000 - 50000 - 280 leaves 29720 of change.
         */
        val change = available - amountSat - fee
        val outputs = buildList {
            add(recipientAddress to amountSat)
            if (change >= TransactionBuilder.DUST_LIMIT) add(changeAddress to change)
        }

        val psbtBytes = serializePsbt(selected, outputs, changeAddress, isSegWit)
        return PsbtResult(
            psbtBase64 = Base64.getEncoder().encodeToString(psbtBytes),
            // Change below the dust limit has no output and goes to the miners: it is fee too.
            feeSat = if (change >= TransactionBuilder.DUST_LIMIT) fee else available - amountSat,
            amountSat = amountSat
        )
    }

    /**
     * Estimates vbytes as 10 plus 68 per SegWit input (148 legacy) plus 31 per output (34 legacy),
     * multiplied by the rate and truncated. One SegWit input and two outputs at 2.0 give
     * (10+68+62)*2.0 = 280 sat.
     */
    private fun estimateFee(
        inputs: Int,
        outputs: Int,
        satPerVbyte: Double,
        isSegWit: Boolean
    ): Long {
        val fixedOverhead = 10
        val inputSize = if (isSegWit) inputs * 68 else inputs * 148
        val outputSize = if (isSegWit) outputs * 31 else outputs * 34
        return ((fixedOverhead + inputSize + outputSize) * satPerVbyte).toLong()
    }

    /**
     * Writes the magic, a global map holding only the unsigned transaction, then one map per input
     * and one empty map per output, each closed by 0x00. The maps pair with transaction inputs and
     * outputs by position.
     */
    private fun serializePsbt(
        inputs: List<Utxo>,
        outputs: List<Pair<String, Long>>,
        walletAddress: String,
        isSegWit: Boolean
    ): ByteArray {
        val unsignedTx = buildUnsignedTx(inputs, outputs)
        val out = ByteArrayOutputStream()

        // Magic
        out.write(byteArrayOf(0x70, 0x73, 0x62, 0x74, 0xFF.toByte()))

        // Global: unsigned tx
        writePair(out, byteArrayOf(0x00), unsignedTx)
        out.write(0x00) // separator

        // Every witness UTXO reuses this one script from the change address, so the selected UTXOs
        // are taken to be locked by it.
        val walletScript = outputScript(walletAddress)

        // Inputs — SegWit: WITNESS_UTXO
        for (utxo in inputs) {
            if (isSegWit) {
                val wuStream = ByteArrayOutputStream()
                wuStream.write(longToLe(utxo.value))
                writeVarInt(wuStream, walletScript.size)
                wuStream.write(walletScript)
                writePair(out, byteArrayOf(0x01), wuStream.toByteArray())
            }
            out.write(0x00)
        }

        // Outputs: nincs metadata
        repeat(outputs.size) { out.write(0x00) }

        return out.toByteArray()
    }

    /**
     * Chooses the script by address prefix. decodeChecked verifies the Base58 checksum and returns
     * a version byte plus a 20-byte hash, hence copyOfRange(1, 21). Any other prefix throws
     * IllegalArgumentException.
     */
    private fun outputScript(address: String): ByteArray = when {
        address.startsWith("1") -> {
            // P2PKH: 76 a9 14 <20b> 88 ac
            val decoded = Base58.decodeChecked(address)
            val hash = decoded.copyOfRange(1, 21)
            byteArrayOf(0x76, 0xA9.toByte(), 0x14) + hash + byteArrayOf(0x88.toByte(), 0xAC.toByte())
        }
        address.startsWith("3") -> {
            // P2SH: a9 14 <20b> 87
            val decoded = Base58.decodeChecked(address)
            val hash = decoded.copyOfRange(1, 21)
            byteArrayOf(0xA9.toByte(), 0x14) + hash + byteArrayOf(0x87.toByte())
        }
        address.lowercase().startsWith("bc1") -> {
            val segwit = SegwitAddress.fromBech32(params, address)
            val witnessProgram = segwit.witnessProgram
            // Version 0 maps to OP_0 and versions 1 to 16 to OP_1 (0x51) upward, so a v0 20-byte
            // program becomes 00 14 plus the program, 22 bytes in all.
            val versionByte = if (segwit.witnessVersion == 0) 0x00.toByte()
            else (0x50 + segwit.witnessVersion).toByte()
            byteArrayOf(versionByte, witnessProgram.size.toByte()) + witnessProgram
        }
        else -> throw IllegalArgumentException("Nem támogatott cím: $address")
    }

    /**
     * Uses the legacy serialization with no witness marker, as a PSBT unsigned transaction
     * requires, and every scriptSig is left empty for signing later.
     */
    private fun buildUnsignedTx(
        inputs: List<Utxo>,
        outputs: List<Pair<String, Long>>
    ): ByteArray {
        val baos = ByteArrayOutputStream()
        baos.write(intToLe(1))
        writeVarInt(baos, inputs.size)
        for (utxo in inputs) {
            baos.write(txidBytes(utxo.txid))
            baos.write(intToLe(utxo.vout))
            writeVarInt(baos, 0)
            // RBF engedélyezve (0xFFFFFFFD)
            baos.write(intToLe(RBF_SEQUENCE))
        }
        writeVarInt(baos, outputs.size)
        for ((address, amount) in outputs) {
            baos.write(longToLe(amount))
            val script = outputScript(address)
            writeVarInt(baos, script.size)
            baos.write(script)
        }
        // locktime = 0
        baos.write(intToLe(0))
        return baos.toByteArray()
    }

    private fun writePair(out: ByteArrayOutputStream, key: ByteArray, value: ByteArray) {
        writeVarInt(out, key.size); out.write(key)
        writeVarInt(out, value.size); out.write(value)
    }

    /**
     * CompactSize: below 0xFD it is one byte; up to 0xFFFF it is FD plus two little-endian bytes,
     * so 300 becomes FD 2C 01; otherwise it is FE plus four bytes.
     */
    private fun writeVarInt(out: ByteArrayOutputStream, value: Int) {
        when {
            value < 0xFD -> out.write(value)
            value <= 0xFFFF -> {
                out.write(0xFD)
                out.write(value and 0xFF)
                out.write((value shr 8) and 0xFF)
            }
            else -> {
                out.write(0xFE)
                out.write(intToLe(value))
            }
        }
    }

    private fun intToLe(v: Int) = byteArrayOf(
        (v and 0xFF).toByte(),
        ((v shr 8) and 0xFF).toByte(),
        ((v shr 16) and 0xFF).toByte(),
        ((v shr 24) and 0xFF).toByte()
    )

    /**
     * The low 32 bits come first, so 50000 becomes 50 C3 00 00 00 00 00 00.
     */
    private fun longToLe(v: Long): ByteArray = intToLe(v.toInt()) + intToLe((v ushr 32).toInt())

    // Az első 32 hex bájt, fordított (little-endian) sorrendben
    private fun txidBytes(txid: String): ByteArray =
        ByteArray(32) { i -> txid.substring(i * 2, i * 2 + 2).toInt(16).toByte() }.reversedArray()
}
