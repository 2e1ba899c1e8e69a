// Stands in for the three network services the app calls: the Esplora block explorer
// (blockstream.info/api), the Coinbase spot price API (api.coinbase.com/v2/prices) and the Boltz
// submarine swap service (api.boltz.exchange/v2). One local HTTP server on a free port with its own
// chain: addresses a run funds, the UTXOs and transactions it tracks, raw transactions accepted by
// POST /api/tx (decoded and checked with bitcoinj, replace-by-fee included), fee estimates, prices,
// and swaps whose status follows what their lockup address has received.
package com.ixdevo.zagyvakey.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.UUID
import org.bitcoinj.base.Address
import org.bitcoinj.base.AddressParser
import org.bitcoinj.base.BitcoinNetwork
import org.bitcoinj.base.Coin
import org.bitcoinj.base.ScriptType
import org.bitcoinj.core.Transaction
import org.bitcoinj.crypto.ECKey
import org.bitcoinj.script.Script
import org.bitcoinj.script.ScriptBuilder
import org.bitcoinj.script.ScriptOpCodes
import org.bitcoinj.script.ScriptPattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * Blocks exist only as a height number plus a time stamped on the transactions they confirm. No
 * block hash or header is ever served, and the chain starts empty except for what fund() creates.
 */
class LocalServices : AutoCloseable {

    private class Out(val address: String?, val script: ByteArray, val value: Long)
    private class In(val txid: String, val vout: Long, val sequence: Long, val scriptSig: ByteArray,
                     val witness: List<ByteArray>, val prevout: Out?)
    private class Tx(val txid: String, val version: Long, val locktime: Long, val vin: List<In>, val vout: List<Out>,
                     val fee: Long, val size: Int, val weight: Int, var height: Int? = null, var time: Long? = null) {
        val confirmed get() = height != null
        val signalsRbf get() = vin.any { it.sequence < 0xFFFFFFFEL }
    }
    private class Swap(val id: String, val invoice: String, val expiresAt: Long, val address: String,
                       val expectedAmount: Long, val timeoutBlockHeight: Int)
    private class Refused(val code: Int, val body: String) : Exception(body)

    private val network = BitcoinNetwork.MAINNET
    private val txs = LinkedHashMap<String, Tx>()
    private val unspent = HashMap<Pair<String, Long>, Out>()
    private val spentBy = HashMap<Pair<String, Long>, String>()
    private val swaps = HashMap<String, Swap>()
    private var coinbaseCount = 0

    /** Chain tip; mine() adds a block. */
    var height = 850_000
        private set
    /** Seconds added to the wall clock, so a run can let invoices expire. */
    var clockOffset = 0L
    /** sat/vB by confirmation target, served by /api/fee-estimates. */
    val feeEstimates = linkedMapOf(1 to 25.0, 2 to 20.0, 3 to 12.0, 6 to 6.0, 144 to 2.0, 504 to 1.0, 1008 to 1.0)
    /** Spot prices by pair, served by /v2/prices/{pair}/spot. */
    val prices = linkedMapOf("BTC-USD" to 60_000.0, "BTC-EUR" to 55_000.0)
    var swapMinimal = 10_000L
    var swapMaximal = 25_000_000L
    var swapFeePercent = 0.1
    var swapClaimMinerFee = 300L

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    val base: String get() = "http://localhost:${server.address.port}"

    /** Points the app's service settings (WalletApi, BoltzApi) at this server. */
    fun pointAppHere(): LocalServices {
        System.setProperty("zagyvakey.explorer", "$base/api")
        System.setProperty("zagyvakey.prices", "$base/v2/prices")
        System.setProperty("zagyvakey.boltz", "$base/v2")
        return this
    }

    override fun close() {
        server.stop(0)
        listOf("zagyvakey.explorer", "zagyvakey.prices", "zagyvakey.boltz").forEach { System.clearProperty(it) }
    }

    private fun now() = System.currentTimeMillis() / 1000 + clockOffset

    // ─── Chain ────────────────────────────────────────────────────────────────

    /** Pays [sats] to [address] from a new coinbase-like transaction; confirmed in a new block unless told. */
    @Synchronized
    fun fund(address: String, sats: Long, confirmed: Boolean = true): String {
        // Outputs made by fund() can be spent at once, even before mine(), while a real coinbase
        // output needs 100 confirmations first.
        val tx = Transaction.coinbase(ByteBuffer.allocate(8).putInt(height).putInt(++coinbaseCount).array())
        tx.addOutput(Coin.valueOf(sats), AddressParser.getDefault(network).parseAddress(address))
        val record = record(tx, emptyList(), 0)
        apply(record)
        if (confirmed) mine()
        return record.txid
    }

    /** Confirms every unconfirmed transaction in a new block. */
    @Synchronized
    fun mine(): Int {
        height++
        txs.values.filter { !it.confirmed }.forEach { it.height = height; it.time = now() }
        return height
    }

    /** Sum of all outputs paying [address] in the transactions this server knows, mempool included. */
    @Synchronized
    fun received(address: String): Long = txs.values.sumOf { tx -> tx.vout.filter { it.address == address }.sumOf { it.value } }

    private fun record(tx: Transaction, prevouts: List<Out?>, fee: Long) = Tx(
        tx.txId.toString(), tx.version, tx.lockTime().rawValue(),
        tx.inputs.mapIndexed { i, input ->
            In(if (input.isCoinBase) "0".repeat(64) else input.outpoint.hash().toString(),
                input.outpoint.index(), input.sequenceNumber, input.scriptBytes,
                if (input.hasWitness()) List(input.witness.pushCount) { input.witness.getPush(it) } else emptyList(),
                prevouts.getOrNull(i))
        },
        tx.outputs.map { Out(addressOf(it.scriptBytes), it.scriptBytes, it.value.value) },
        fee, tx.messageSize(), tx.weight
    )

    private fun addressOf(script: ByteArray): String? =
        runCatching { Script.parse(script).getToAddress(network, true).toString() }.getOrNull()

    private fun apply(tx: Tx) {
        tx.vin.filter { it.prevout != null }.forEach { unspent.remove(it.txid to it.vout); spentBy[it.txid to it.vout] = tx.txid }
        tx.vout.forEachIndexed { i, out -> unspent[tx.txid to i.toLong()] = out }
        txs[tx.txid] = tx
    }

    /** Takes an unconfirmed transaction and everything spending its outputs out of the mempool. */
    private fun evict(txid: String) {
        val tx = txs[txid] ?: return
        tx.vout.indices.forEach { i -> spentBy[txid to i.toLong()]?.let { evict(it) }; unspent.remove(txid to i.toLong()) }
        tx.vin.filter { it.prevout != null }.forEach { input ->
            spentBy.remove(input.txid to input.vout)
            if (input.txid in txs) unspent[input.txid to input.vout] = input.prevout!!
        }
        txs.remove(txid)
    }

    private fun rpcError(code: Int, message: String) =
        Refused(400, "sendrawtransaction RPC error: " + JSONObject().put("code", code).put("message", message))

    @Synchronized
    private fun broadcast(hex: String): String {
        val tx = try {
            Transaction.read(ByteBuffer.wrap(hexToBytes(hex.trim())))
        } catch (e: Exception) {
            throw rpcError(-22, "TX decode failed")
        }
        val txid = tx.txId.toString()
        if (tx.isCoinBase) throw rpcError(-26, "coinbase")
        if (tx.inputs.isEmpty() || tx.outputs.isEmpty()) throw rpcError(-26, "bad-txns-vin-empty")
        if (txid in txs) throw rpcError(-27, if (txs[txid]!!.confirmed) "Transaction already in block chain" else "txn-already-in-mempool")
        val outpoints = tx.inputs.map { it.outpoint.hash().toString() to it.outpoint.index() }
        if (outpoints.toSet().size != outpoints.size) throw rpcError(-26, "bad-txns-inputs-duplicate")
        val conflicts = LinkedHashSet<String>()
        val prevouts = outpoints.map { op ->
            unspent[op] ?: spentBy[op]?.let { txs[it] }?.takeIf { !it.confirmed }?.let { spender ->
                conflicts += spender.txid
                spender.vin.first { it.txid == op.first && it.vout == op.second }.prevout
            } ?: throw rpcError(-25, "bad-txns-inputs-missingorspent")
        }
        tx.inputs.forEachIndexed { i, input ->
            try {
                val script = Script.parse(prevouts[i].script)
                // bitcoinj checks a P2WPKH signature but not that the key is the one the output names.
                if (ScriptPattern.isP2WPKH(script) && !(input.witness.pushCount == 2 &&
                        ECKey.fromPublicOnly(input.witness.getPush(1)).pubKeyHash.contentEquals(ScriptPattern.extractHashFromP2WH(script))))
                    throw IllegalArgumentException("Witness program hash mismatch")
                input.scriptSig.correctlySpends(tx, i, input.witness, Coin.valueOf(prevouts[i].value),
                    script, Script.ALL_VERIFY_FLAGS)
            } catch (e: Exception) {
                throw rpcError(-26, "mandatory-script-verify-flag-failed (${e.message})")
            }
        }
        // Neither nLockTime nor relative sequence locks are checked, so a transaction a real node
        // would hold as non-final is accepted and relayed at once.
        val fee = prevouts.sumOf { it.value } - tx.outputs.sumOf { it.value.value }
        if (fee < 0) throw rpcError(-26, "bad-txns-in-belowout")
        if (fee < tx.vsize) throw rpcError(-26, "min relay fee not met, $fee < ${tx.vsize}")
        if (conflicts.isNotEmpty()) {
            val replaced = conflicts.map { txs.getValue(it) }
            if (replaced.any { !it.signalsRbf }) throw rpcError(-26, "txn-mempool-conflict")
            val oldFee = replaced.sumOf { it.fee }
            // Only the directly conflicting transactions' fees are summed, although evict() also
            // drops their descendants. A real node requires the replacement to cover the
            // descendants' fees as well and to raise the fee rate.
            if (fee < oldFee + tx.vsize) throw rpcError(-26, "insufficient fee, rejecting replacement $txid; new fee $fee < old fee $oldFee + ${tx.vsize}")
            conflicts.forEach { evict(it) }
        }
        apply(record(tx, prevouts, fee))
        return txid
    }

    // ─── Swaps ────────────────────────────────────────────────────────────────

    @Synchronized
    private fun createSwap(body: JSONObject): JSONObject {
        fun refuse(message: String): Nothing = throw Refused(400, JSONObject().put("error", message).toString())
        if (body.optString("from") != "BTC" || body.optString("to") != "BTC") refuse("could not find pair")
        val invoice = body.optString("invoice").trim().lowercase()
        val (amountSat, expiresAt) = decodeInvoice(invoice) ?: refuse("invalid invoice")
        if (amountSat == null) refuse("invoice has no amount")
        if (amountSat < swapMinimal) refuse("$amountSat is less than minimal of $swapMinimal")
        if (amountSat > swapMaximal) refuse("$amountSat is more than maximal of $swapMaximal")
        if (expiresAt <= now()) refuse("the provided invoice expired already")
        val refundKey = runCatching { ECKey.fromPublicOnly(hexToBytes(body.getString("refundPublicKey"))) }.getOrNull()
            ?: refuse("invalid refund public key")
        if (swaps.values.any { it.invoice == invoice }) refuse("a swap with this invoice exists already")
        val claimKey = ECKey()
        val expected = amountSat + Math.ceil(amountSat * swapFeePercent / 100).toLong() + swapClaimMinerFee
        // The lockup address is a plain P2WPKH address of a fresh claim key. It is not the Taproot
        // address Boltz derives from the swap tree, so it has no link to the leaves returned
        // below.
        val swap = Swap(UUID.randomUUID().toString().replace("-", "").take(12), invoice, expiresAt,
            claimKey.toAddress(ScriptType.P2WPKH, network).toString(), expected, height + 144)
        swaps[swap.id] = swap
        // This claim leaf has no preimage hash lock, and both leaves use 33-byte compressed keys.
        // Boltz's claim leaf demands the invoice preimage, and Taproot leaves take 32-byte x-only
        // keys.
        val claimLeaf = ScriptBuilder().data(claimKey.pubKey).op(ScriptOpCodes.OP_CHECKSIG).build()
        val refundLeaf = ScriptBuilder().data(refundKey.pubKey).op(ScriptOpCodes.OP_CHECKSIGVERIFY)
            .number(swap.timeoutBlockHeight.toLong()).op(ScriptOpCodes.OP_CHECKLOCKTIMEVERIFY).build()
        return JSONObject()
            .put("id", swap.id)
            .put("address", swap.address)
            .put("expectedAmount", swap.expectedAmount)
            .put("timeoutBlockHeight", swap.timeoutBlockHeight)
            .put("acceptZeroConf", true)
            .put("claimPublicKey", bytesToHex(claimKey.pubKey))
            .put("bip21", "bitcoin:${swap.address}?amount=${BigDecimal(expected).movePointLeft(8).toPlainString()}")
            .put("swapTree", JSONObject()
                .put("claimLeaf", JSONObject().put("version", 192).put("output", bytesToHex(claimLeaf.program)))
                .put("refundLeaf", JSONObject().put("version", 192).put("output", bytesToHex(refundLeaf.program))))
    }

    @Synchronized
    private fun swapStatus(id: String): JSONObject {
        val swap = swaps[id] ?: throw Refused(404, JSONObject().put("error", "could not find swap with id: $id").toString())
        val received = received(swap.address)
        val status = when {
            // Status follows only what the lockup address has received, mempool included. Full
            // payment jumps straight to invoice.paid with no transaction.mempool,
            // transaction.confirmed or transaction.claimed step, any smaller amount reports
            // lockupFailed, and swap.expired is never reported.
            received >= swap.expectedAmount -> "invoice.paid"
            received > 0 -> "transaction.lockupFailed"
            now() >= swap.expiresAt -> "invoice.failedToPay"
            else -> "swap.created"
        }
        return JSONObject().put("status", status)
    }

    /**
     * BOLT11: amount (sat, null when the invoice names none) from the human-readable part, and the
     * expiry time from the timestamp and the x field; null when the text is no valid mainnet invoice.
     */
    private fun decodeInvoice(invoice: String): Pair<Long?, Long>? {
        val sep = invoice.lastIndexOf('1')
        if (!invoice.startsWith("lnbc") || sep < 4) return null
        val hrp = invoice.substring(0, sep)
        val words = invoice.substring(sep + 1).map { BECH32.indexOf(it).takeIf { i -> i >= 0 } ?: return null }
        if (bech32Polymod(hrp, words) != 1) return null
        // The signature words are dropped without being verified, and the payment hash is never
        // read. Any bech32-valid lnbc string with a readable amount and expiry therefore passes,
        // where a real service would check the payee's signature.
        val data = words.dropLast(6 + 104) // checksum, then the 65-byte signature
        if (data.size < 7) return null
        val amount = hrp.substring(4).takeIf { it.isNotEmpty() }?.let { text ->
            val multiplier = text.last().takeIf { it in "munp" }
            val number = (if (multiplier != null) text.dropLast(1) else text).toBigIntegerOrNull() ?: return null
            val msat = BigDecimal(number).multiply(when (multiplier) {
                'm' -> BigDecimal("100000000"); 'u' -> BigDecimal("100000"); 'n' -> BigDecimal("100")
                'p' -> BigDecimal("0.1"); else -> BigDecimal("100000000000")
            })
            if (msat.stripTrailingZeros().scale() > 0) return null
            msat.toBigInteger().toLong().let { (it + 999) / 1000 }
        }
        var timestamp = 0L
        for (i in 0 until 7) timestamp = (timestamp shl 5) or data[i].toLong()
        var expiry = 3600L
        var pos = 7
        while (pos + 3 <= data.size) {
            val tag = data[pos]
            val length = (data[pos + 1] shl 5) or data[pos + 2]
            pos += 3
            if (pos + length > data.size) return null
            if (tag == BECH32.indexOf('x')) expiry = data.subList(pos, pos + length).fold(0L) { acc, w -> (acc shl 5) or w.toLong() }
            pos += length
        }
        return amount to timestamp + expiry
    }

    // ─── HTTP ─────────────────────────────────────────────────────────────────

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val get = exchange.requestMethod == "GET"
        val seg = path.split('/').drop(1)
        val (code, type, body) = try {
            when {
                seg.firstOrNull() == "api" -> explorer(get, seg.drop(1), exchange)
                seg.take(2) == listOf("v2", "prices") && seg.size == 4 && seg[3] == "spot" && get -> {
                    val price = synchronized(this) { prices[seg[2]] }
                        ?: throw Refused(404, JSONObject().put("errors", JSONArray().put(JSONObject().put("id", "not_found").put("message", "Invalid currency"))).toString())
                    val (base, currency) = seg[2].split('-')
                    json(JSONObject().put("data", JSONObject().put("amount", price.toBigDecimal().toPlainString()).put("base", base).put("currency", currency)))
                }
                seg == listOf("v2", "swap", "submarine") && get -> json(JSONObject().put("BTC/BTC", pairInfo()))
                seg == listOf("v2", "swap", "submarine") && exchange.requestMethod == "POST" -> {
                    val request = runCatching { JSONObject(exchange.requestBody.bufferedReader().readText()) }.getOrNull()
                        ?: throw Refused(400, JSONObject().put("error", "invalid JSON").toString())
                    Triple(201, "application/json", createSwap(request).toString())
                }
                seg.size == 3 && seg.take(2) == listOf("v2", "swap") && get -> json(swapStatus(seg[2]))
                else -> throw Refused(404, "Not found")
            }
        } catch (e: Refused) {
            Triple(e.code, if (e.body.startsWith("{")) "application/json" else "text/plain", e.body)
        } catch (e: Exception) {
            Triple(500, "text/plain", e.toString())
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun json(o: Any) = Triple(200, "application/json", o.toString())

    @Synchronized
    private fun pairInfo() = JSONObject()
        .put("rate", 1)
        .put("limits", JSONObject().put("minimal", swapMinimal).put("maximal", swapMaximal).put("maximalZeroConf", 0))
        .put("fees", JSONObject().put("percentage", swapFeePercent).put("minerFees", JSONObject().put("claim", swapClaimMinerFee).put("lockup", swapClaimMinerFee)))

    @Synchronized
    private fun explorer(get: Boolean, seg: List<String>, exchange: HttpExchange): Triple<Int, String, String> = when {
        seg == listOf("tx") && exchange.requestMethod == "POST" ->
            Triple(200, "text/plain", broadcast(exchange.requestBody.bufferedReader().readText()))
        !get -> throw Refused(404, "Not found")
        seg == listOf("fee-estimates") -> json(JSONObject().apply { feeEstimates.forEach { (k, v) -> put(k.toString(), v) } })
        seg == listOf("blocks", "tip", "height") -> Triple(200, "text/plain", height.toString())
        seg.size == 2 && seg[0] == "tx" -> json(txJson(txs[seg[1]] ?: throw Refused(404, "Transaction not found")))
        seg.size == 2 && seg[0] == "address" -> json(addressJson(seg[1]))
        seg.size == 3 && seg[0] == "address" && seg[2] == "utxo" -> json(JSONArray().apply {
            unspent.filter { it.value.address == seg[1] }.forEach { (op, out) ->
                put(JSONObject().put("txid", op.first).put("vout", op.second).put("value", out.value).put("status", statusJson(txs.getValue(op.first))))
            }
        })
        seg.size == 3 && seg[0] == "address" && seg[2] == "txs" -> json(JSONArray().apply {
            // Every matching transaction is returned in one response with no paging. Esplora
            // returns at most 50 mempool and 25 confirmed transactions per call and pages further
            // history through /txs/chain.
            txs.values.filter { tx -> tx.vout.any { it.address == seg[1] } || tx.vin.any { it.prevout?.address == seg[1] } }
                .reversed().sortedBy { it.confirmed } // mempool first, then newest first
                .forEach { put(txJson(it)) }
        })
        else -> throw Refused(404, "Not found")
    }

    private fun addressJson(address: String): JSONObject {
        fun stats(confirmed: Boolean): JSONObject {
            val chain = txs.values.filter { it.confirmed == confirmed }
            val funded = chain.flatMap { it.vout }.filter { it.address == address }
            val spent = chain.flatMap { it.vin }.mapNotNull { it.prevout }.filter { it.address == address }
            return JSONObject()
                .put("funded_txo_count", funded.size).put("funded_txo_sum", funded.sumOf { it.value })
                .put("spent_txo_count", spent.size).put("spent_txo_sum", spent.sumOf { it.value })
                .put("tx_count", chain.count { tx -> tx.vout.any { it.address == address } || tx.vin.any { it.prevout?.address == address } })
        }
        return JSONObject().put("address", address).put("chain_stats", stats(true)).put("mempool_stats", stats(false))
    }

    private fun statusJson(tx: Tx) = JSONObject().put("confirmed", tx.confirmed).apply {
        // A confirmed status carries no block_hash field, which Esplora's status includes, because
        // no block hashes exist here.
        if (tx.confirmed) put("block_height", tx.height).put("block_time", tx.time)
    }

    private fun outJson(out: Out) = JSONObject().put("scriptpubkey", bytesToHex(out.script)).put("value", out.value)
        .apply { out.address?.let { put("scriptpubkey_address", it) } }

    private fun txJson(tx: Tx) = JSONObject()
        .put("txid", tx.txid).put("version", tx.version).put("locktime", tx.locktime)
        .put("vin", JSONArray().apply {
            tx.vin.forEach { input ->
                put(JSONObject().put("txid", input.txid).put("vout", input.vout)
                    .put("prevout", input.prevout?.let { outJson(it) } ?: JSONObject.NULL)
                    .put("scriptsig", bytesToHex(input.scriptSig))
                    .put("witness", JSONArray().apply { input.witness.forEach { put(bytesToHex(it)) } })
                    .put("is_coinbase", input.prevout == null).put("sequence", input.sequence))
            }
        })
        .put("vout", JSONArray().apply { tx.vout.forEach { put(outJson(it)) } })
        .put("size", tx.size).put("weight", tx.weight).put("fee", tx.fee)
        .put("status", statusJson(tx))

    companion object {
        private const val BECH32 = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

        private fun bech32Polymod(hrp: String, words: List<Int>): Int {
            val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
            var chk = 1
            val values = hrp.map { it.code shr 5 } + 0 + hrp.map { it.code and 31 } + words
            for (v in values) {
                val top = chk ushr 25
                chk = ((chk and 0x1ffffff) shl 5) xor v
                for (i in 0 until 5) if ((top shr i) and 1 == 1) chk = chk xor gen[i]
            }
            return chk
        }

        fun hexToBytes(hex: String): ByteArray {
            require(hex.length % 2 == 0) { "odd hex length" }
            return ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        }

        fun bytesToHex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    }
}
