/*
 * Checks Bip21Parser on a link with query parameters and on a bare one, and Bolt11Parser on an
 * invoice's amount, tagged fields and the signature that follows them. An address with a broken
 * checksum makes the whole link parse to null.
 */
package com.ixdevo.zagyvakey.crypto

import org.bitcoinj.base.internal.ByteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BIP21 payment links and BOLT11 Lightning invoices. */
@RunWith(RobolectricTestRunner::class)
class PaymentRequestTest {

    @Test
    fun bip21WithAndWithoutParameters() {
        // The amount is read as decimal BTC and the label is percent-decoded.
        val full = Bip21Parser.parse("bitcoin:bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu?amount=0.0012&label=Luke%20Jr")!!
        assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", full.address)
        assertEquals(0.0012, full.amountBtc!!, 0.0)
        assertEquals("Luke Jr", full.label)
        assertNull(full.message)

        // Surrounding spaces are accepted; parameters that are absent come back as null.
        val bare = Bip21Parser.parse(" bitcoin:1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA ")!!
        assertEquals("1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabA", bare.address)
        assertNull(bare.amountBtc)
        assertNull(bare.label)

        // Differs from the valid address only in its last character, which fails the checksum.
        assertNull(Bip21Parser.parse("bitcoin:1LqBGSKuX5yYUonjxT5qGfpUsXKYYWeabB?amount=1"))
    }

    // BOLT11 spec example: 2500u, "1 cup coffee", expiring in 60 s
    private val coffee = "lnbc2500u1pvjluezpp5qqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqqqsyqcyq5rqwzqfqypqdq5xysxxatsyp3k7enxv4jsxqzpu" +
        "aztrnwngzn3kdzw5hydlzf03qdgm2hdq27cqv3agm2awhz5se903vruatfhq77w3ls4evs3ch9zw97j25emudupq63nyw24cg27h2rspfj9srp"

    @Test
    fun bolt11AmountHashAndExpiry() {
        // Both the lightning: prefix and upper case are accepted.
        val inv = Bolt11Parser.parse("lightning:" + coffee.uppercase())
        // The u multiplier means millionths of a BTC: 2500u is 2500 × 100 sat = 250,000 sat.
        assertEquals(250_000L, inv.amountSat)
        assertEquals("0001020304050607080900010203040506070809000102030405060708090102", ByteUtils.formatHex(inv.paymentHash))
        assertEquals(60L, inv.expiry)
        assertEquals(1496314658L, inv.timestamp)
        assertEquals("1 cup coffee", inv.description)

        // The 104 signature values are not read as tagged fields (this one starts like an expiry field)
        val sigStart = coffee.length - 6 - 104
        // The last 6 characters are the bech32 checksum and the 104 before them the signature.
        // Those 104 are swapped for text that begins like an expiry field, while the checksum
        // characters are kept. The expiry must still be 60.
        val oddSig = coffee.substring(0, sigStart) + "xqzp" + "q".repeat(100) + coffee.takeLast(6)
        assertEquals(60L, Bolt11Parser.parse(oddSig).expiry)
    }
}
