package com.ixdevo.zagyvakey.crypto

import java.io.ByteArrayOutputStream

/**
 * Decodes a BOLT11 Lightning invoice string into a Bolt11Invoice. parse lowercases the input,
 * splits it at the last '1', maps each data character to its 5-bit value through CHARSET_REV, and
 * drops the trailing checksum and signature values. parseHrpAmount reads the amount from the
 * human-readable part, the first seven values give the timestamp, and the tagged fields are walked
 * to pick out the payment hash, description and expiry. bits5to8 regroups 5-bit payloads into
 * bytes.
 */
object Bolt11Parser {

    /**
     * Indexed by ASCII code, where -1 marks characters outside the bech32 alphabet.
     */
    private val CHARSET_REV = ByteArray(128) { -1 }
    private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

    init {
        CHARSET.forEachIndexed { i, c -> CHARSET_REV[c.code] = i.toByte() }
    }

    fun isLightningInvoice(s: String): Boolean {
        val lower = s.trim().lowercase().removePrefix("lightning:")
        return lower.startsWith("lnbc") || lower.startsWith("lntb") || lower.startsWith("lnbcrt")
    }

    fun parse(invoice: String): Bolt11Invoice {
        val lower = invoice.trim().lowercase().removePrefix("lightning:")
        // The alphabet in CHARSET has no '1', so the last '1' is the separator even if the
        // human-readable part contains one.
        val sepIdx = lower.indexOfLast { it == '1' }
        require(sepIdx > 0) { "Invalid invoice: missing separator" }

        val hrp = lower.substring(0, sepIdx)
        val dataPart = lower.substring(sepIdx + 1)

        val values = ByteArray(dataPart.length) { i ->
            val c = dataPart[i]
            require(c.code < 128 && CHARSET_REV[c.code] >= 0) { "Invalid bech32 char: $c" }
            CHARSET_REV[c.code]
        }

        // The last 6 values are the bech32 checksum, the 104 before them the signature
        val dataValues = values.copyOfRange(0, values.size - 6 - 104)

        require(hrp.startsWith("ln")) { "Not a Lightning invoice (hrp=$hrp)" }
        val amountMsat = parseHrpAmount(hrp.substring(2))

        require(dataValues.size >= 7) { "Payload too short" }
        var timestamp = 0L
        // Seven 5-bit values form a 35-bit big-endian timestamp in seconds.
        for (i in 0 until 7) {
            timestamp = (timestamp shl 5) or (dataValues[i].toLong() and 0x1F)
        }

        var description = ""
        var paymentHash: ByteArray? = null
        var expiry = 3600L

        var pos = 7
        // Each field needs three header values: one for the tag and two for the length.
        while (pos + 3 <= dataValues.size) {
            val tagCode = dataValues[pos].toInt() and 0x1F
            pos++
            val len5 = ((dataValues[pos].toInt() and 0x1F) shl 5) or
                (dataValues[pos + 1].toInt() and 0x1F)
            pos += 2

            // A truncated field ends the walk, and fields read before it are kept.
            if (pos + len5 > dataValues.size) break

            val payload5 = dataValues.copyOfRange(pos, pos + len5)
            pos += len5

            // Tag codes 1, 13 and 6 are the CHARSET positions of p, d and x.
            when (tagCode) {
                1 -> {
                    val bytes = bits5to8(payload5)
                    // 52 values give 260 bits, which is 32 bytes; a hash of any other length is
                    // ignored.
                    if (bytes.size == 32) paymentHash = bytes
                }
                13 -> {
                    description = String(bits5to8(payload5), Charsets.UTF_8)
                }
                6 -> {
                    // Replaces the 3600-second default with a big-endian number built from the
                    // 5-bit values.
                    expiry = 0L
                    for (b in payload5) {
                        expiry = (expiry shl 5) or (b.toLong() and 0x1F)
                    }
                }
            }
        }

        return Bolt11Invoice(
            amountMsat = amountMsat,
            paymentHash = paymentHash ?: error("No payment hash in invoice"),
            description = description,
            expiry = expiry,
            timestamp = timestamp,
            raw = lower,
        )
    }

    /**
     * The leading letters are the currency prefix, and if nothing follows them the invoice has no
     * amount. For example, "bc2500u" gives 2500 × 100_000 = 250_000_000 msat.
     */
    private fun parseHrpAmount(s: String): Long? {
        var i = 0
        while (i < s.length && s[i].isLetter()) i++
        if (i >= s.length) return null
        val multiplierChar = s.last().takeIf { it.isLetter() }
        val numStr = if (multiplierChar != null) s.substring(i, s.length - 1) else s.substring(i)
        val num = numStr.toLongOrNull() ?: return null
        return when (multiplierChar) {
            'm' -> num * 100_000_000L
            'u' -> num * 100_000L
            'n' -> num * 100L
            'p' -> num / 10L
            // A plain number is whole bitcoins, and one bitcoin is 10^11 msat.
            null -> num * 100_000_000_000L
            else -> null
        }
    }

    /**
     * Leftover bits fewer than 8 at the end are dropped as padding.
     */
    private fun bits5to8(data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        var acc = 0
        var bits = 0
        for (b in data) {
            // Only the lowest bits+8 bits of acc are ever read, so bits pushed past the top of the
            // Int do not change the output.
            acc = (acc shl 5) or (b.toInt() and 0x1F)
            bits += 5
            while (bits >= 8) {
                bits -= 8
                out.write((acc ushr bits) and 0xFF)
            }
        }
        return out.toByteArray()
    }
}
