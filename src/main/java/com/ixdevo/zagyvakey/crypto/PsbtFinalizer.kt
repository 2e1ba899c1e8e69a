/*
 * Turns a signed PSBT, given as Base64 or raw bytes, into a complete SegWit transaction returned
 * as lowercase hex. finalize checks the magic, parses the unsigned transaction from global key
 * 0x00, reads one map per input to take a signature and public key, and skips the output maps.
 * Unless every input has a signature it throws. Otherwise it writes marker, flag, inputs, outputs,
 * a two-item witness per input and the locktime. The read helpers decode CompactSize and
 * little-endian integers.
 */
package com.ixdevo.zagyvakey.crypto

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Base64

object PsbtFinalizer {

    private val PSBT_MAGIC = byteArrayOf(
        0x70, 0x73, 0x62, 0x74, 0xFF.toByte()
    )

    @Throws(IOException::class)
    fun finalize(psbtBase64: String): String {
        // trim removes surrounding whitespace such as a trailing newline, which the Base64 decoder
        // would reject as an illegal character.
        val psbtBytes = Base64.getDecoder().decode(psbtBase64.trim())
        return finalize(psbtBytes)
    }

    @Throws(IOException::class)
    fun finalize(psbtBytes: ByteArray): String {
        data class TxIn(val txid: ByteArray, val vout: Int, val sequence: Int)
        data class TxOut(val value: Long, val script: ByteArray)

        val input = ByteArrayInputStream(psbtBytes)

        val magic = ByteArray(5)
        input.read(magic)
        require(magic.contentEquals(PSBT_MAGIC)) { "Nem érvényes PSBT (hibás magic)" }

        val globalMap = readMap(input)
        // readMap stores keys as byte lists, so this lookup matches by content rather than by
        // array identity.
        val unsignedTxBytes = globalMap[listOf(0x00.toByte())]
            ?: throw IllegalStateException("Hiányzó unsigned tx a PSBT-ből")

        val txStream = ByteArrayInputStream(unsignedTxBytes)
        val version = readInt32LE(txStream)
        val inputCount = readVarInt(txStream)

        val inputs = mutableListOf<TxIn>()
        for (i in 0 until inputCount) {
            val txid = ByteArray(32)
            txStream.read(txid)
            val vout = readInt32LE(txStream)
            val scriptLen = readVarInt(txStream)
            // The scriptSig bytes are read and dropped, because the rebuilt transaction writes
            // every scriptSig empty.
            repeat(scriptLen) { txStream.read() }
            val seq = readInt32LE(txStream)
            inputs.add(TxIn(txid, vout, seq))
        }

        val outputCount = readVarInt(txStream)
        val outputs = mutableListOf<TxOut>()
        for (i in 0 until outputCount) {
            val value = readInt64LE(txStream)
            val scriptLen = readVarInt(txStream)
            val script = ByteArray(scriptLen)
            txStream.read(script)
            outputs.add(TxOut(value, script))
        }
        val locktime = readInt32LE(txStream)

        // Szignókat gyűjtünk: minden bemenetre (vagy null, ha nincs aláírás)
        val scriptSigs = mutableListOf<Pair<ByteArray, ByteArray>?>()
        for (i in inputs.indices) {
            // Input maps follow the global map in input order, so map i belongs to input i. A
            // 34-byte key starting with 0x02 is a partial signature: the type byte, then a 33-byte
            // compressed public key, with the signature as the value. If several are present, only
            // the first in map order is used.
            val inputMap = readMap(input)
            val found = inputMap.entries.firstOrNull { (key, _) ->
                key.size == 34 && key[0] == 0x02.toByte()
            }
            if (found != null) {
                val compressedPubKey = found.key.drop(1).toByteArray()
                val derSig = found.value
                scriptSigs.add(Pair(derSig, compressedPubKey))
            } else {
                scriptSigs.add(null)
            }
        }

        // Output maps are read only to advance the stream, and their contents are discarded.
        repeat(outputCount) { readMap(input) }

        // !!! Fontos ellenőrzés: minden bemenetre kell szignó !!!
        // Ha legalább az egyik null, nem tudunk biztonságosan véglegesíteni
        if (scriptSigs.isNotEmpty() && scriptSigs.any { it == null }) {
            throw IllegalArgumentException(
                "Hiányos aláírás: nem minden bemenetet írt alá a hardver tárca"
            )
        }

        // Past the check above, nothing is null, so validSigs lines up one-to-one with inputs,
        // which the witness section relies on.
        val validSigs = scriptSigs.filterNotNull()

        val finalTx = ByteArrayOutputStream()
        finalTx.write(intToLe(version))
        finalTx.write(0x00) // SegWit marker
        finalTx.write(0x01) // SegWit flag

        writeVarInt(finalTx, inputs.size)
        for (txin in inputs) {
            finalTx.write(txin.txid)
            finalTx.write(intToLe(txin.vout))
            writeVarInt(finalTx, 0) // Witness txin scriptSig mindig üres
            finalTx.write(intToLe(txin.sequence))
        }

        writeVarInt(finalTx, outputs.size)
        for (txout in outputs) {
            finalTx.write(longToLe(txout.value))
            writeVarInt(finalTx, txout.script.size)
            finalTx.write(txout.script)
        }

        // Witness stack: [2, sig_len, sig, pubkey_len, pubkey]
        for (pair in validSigs) {
            val (sig, pubKey) = pair
            writeVarInt(finalTx, 2)        // 2 elem: szignó + pubkey
            writeVarInt(finalTx, sig.size)
            finalTx.write(sig)
            writeVarInt(finalTx, pubKey.size)
            finalTx.write(pubKey)
        }

        finalTx.write(intToLe(locktime))
        // Each byte becomes two lowercase hex digits, so a 250-byte transaction yields 500
        // characters.
        return finalTx.toByteArray().joinToString("") { formatByte(it) }
    }

    // ─── Segédfüggvények ─────────────────────────────────────────────────────

    fun formatByte(b: Byte): String = "%02x".format(b)

    /**
     * Reads key-value pairs until a zero key length, which is the map separator. A repeated key
     * keeps the last value.
     */
    private fun readMap(stream: ByteArrayInputStream): Map<List<Byte>, ByteArray> {
        val result = mutableMapOf<List<Byte>, ByteArray>()
        while (true) {
            val keyLen = readVarInt(stream)
            if (keyLen == 0) break
            val key = ByteArray(keyLen)
            stream.read(key)
            val valLen = readVarInt(stream)
            val value = ByteArray(valLen)
            stream.read(value)
            result[key.toList()] = value
        }
        return result
    }

    /**
     * read returns -1 at end of stream. The require rejects that, and any length above the
     * remaining bytes, with IllegalArgumentException, so truncated data fails here instead of
     * filling arrays with zeros.
     */
    private fun readVarInt(stream: ByteArrayInputStream): Int {
        var v = stream.read()
        if (v == 0xFD) { v = stream.read() or (stream.read() shl 8) }
        else if (v == 0xFE) {
            v = stream.read() or (stream.read() shl 8) or (stream.read() shl 16) or (stream.read() shl 24)
        }
        require(v >= 0 && v <= stream.available()) { "Érvénytelen hossz a PSBT-ben: $v" }
        return v
    }

    private fun readInt32LE(stream: ByteArrayInputStream): Int {
        val b = ByteArray(4); stream.read(b)
        // Masking with 0xFF stops sign extension: bytes FD FF FF FF give 0xFFFFFFFD, which is -3
        // as an Int and is written back as the same four bytes.
        return (b[0].toInt() and 0xFF) or ((b[1].toInt() and 0xFF) shl 8) or
                ((b[2].toInt() and 0xFF) shl 16) or ((b[3].toInt() and 0xFF) shl 24)
    }

    private fun readInt64LE(stream: ByteArrayInputStream): Long {
        val b = ByteArray(8); stream.read(b)
        var v = 0L
        // Byte i lands at bits 8*i, so 50 C3 followed by six zero bytes gives 50000.
        for (i in 0 until 8) v = v or ((b[i].toLong() and 0xFF) shl (i * 8))
        return v
    }

    private fun writeVarInt(out: ByteArrayOutputStream, value: Int) {
        when {
            value < 0xFD -> out.write(value)
            value <= 0xFFFF -> { out.write(0xFD); out.write(value and 0xFF); out.write((value shr 8) and 0xFF) }
            else -> { out.write(0xFE); out.write(intToLe(value)) }
        }
    }

    private fun intToLe(v: Int) = byteArrayOf(
        (v and 0xFF).toByte(), ((v shr 8) and 0xFF).toByte(),
        ((v shr 16) and 0xFF).toByte(), ((v shr 24) and 0xFF).toByte()
    )

    /**
     * This matches the writer in PsbtBuilder, so values are re-encoded as the same eight bytes
     * they were parsed from.
     */
    private fun longToLe(v: Long): ByteArray =
        intToLe(v.toInt()) + intToLe((v ushr 32).toInt())
}
