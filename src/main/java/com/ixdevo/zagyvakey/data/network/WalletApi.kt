/*
 * Fetches wallet data over HTTP from a block explorer service and a price service, and parses the
 * JSON replies into the app's model types. Each suspend function switches to Dispatchers.IO, and
 * all of them except broadcasting go through the shared get helper. The service bases are custom
 * getters over system properties, so they are read again on every call. Required fields use
 * org.json strict getters, so a missing field throws JSONException to the caller, while optional
 * fields fall back to defaults.
 */
package com.ixdevo.zagyvakey.data.network

import com.ixdevo.zagyvakey.data.model.Transaction
import com.ixdevo.zagyvakey.data.model.TxDetail
import com.ixdevo.zagyvakey.data.model.TxInput
import com.ixdevo.zagyvakey.data.model.TxOutput
import com.ixdevo.zagyvakey.data.model.Utxo
import com.ixdevo.zagyvakey.data.model.WalletBalance
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// ─── Network layer ───────────────────────────────────────────────────────────
//
//  • Blockstream Esplora API  → UTXO-k, egyenleg, fee estimates, broadcast
//  • Coinbase API             → BTC spot ár (USD + EUR), hiba esetén 0.0
//  • Minden hálózati hívás withContext(Dispatchers.IO) 15 s timeout-tal
//
@Suppress("SameParameterValue")
object WalletApi {

    /** Settings: service bases, today's services unless the run names others (system properties). */
    val EXPLORER get() = System.getProperty("zagyvakey.explorer", "https://blockstream.info/api")
    val PRICES get() = System.getProperty("zagyvakey.prices", "https://api.coinbase.com/v2/prices")

    /**
     * Runs a blocking GET with 15 s connect and read timeouts and returns the whole body as text;
     * an HTTP error status makes inputStream throw IOException, and finally disconnects on both
     * paths.
     */
    internal fun get(urlString: String): String {
        val conn = URL(urlString).openConnection() as HttpURLConnection
        // Because get is shared, this header is also sent on every explorer request.
        conn.setRequestProperty("CB-VERSION", "2016-02-18")   // Coinbase verzió header
        conn.connectTimeout = 15_000
        conn.readTimeout    = 15_000
        return try { conn.inputStream.bufferedReader().readText() }
        finally    { conn.disconnect() }
    }

    suspend fun fetchUtxos(address: String): List<Utxo> = withContext(Dispatchers.IO) {
        val arr = JSONArray(get("$EXPLORER/address/$address/utxo"))
        // Builds one Utxo per array element in the order received, so an empty array gives an
        // empty list.
        List(arr.length()) { i ->
            val o = arr.getJSONObject(i)
            Utxo(o.getString("txid"), o.getInt("vout"), o.getLong("value"))
        }
    }

    suspend fun fetchWalletBalance(address: String): WalletBalance = withContext(Dispatchers.IO) {
        val root = JSONObject(get("$EXPLORER/address/$address"))
        // The balance counts only confirmed chain_stats, so mempool amounts are left out; for
        // example, funded 150000 minus spent 50000 gives 100000 sat.
        val bal  = root.getJSONObject("chain_stats")
            .let { it.getLong("funded_txo_sum") - it.getLong("spent_txo_sum") }
        // A price failure becomes 0.0 so the balance still returns, but a failure of the explorer
        // call above still throws.
        val usd  = runCatching { fetchSpotPrice("BTC-USD") }.getOrDefault(0.0)
        val eur  = runCatching { fetchSpotPrice("BTC-EUR") }.getOrDefault(0.0)
        WalletBalance(bal, usd, eur)
    }

    /** Coinbase spot ár lekérés. pair példák: "BTC-USD", "BTC-EUR" */
    private fun fetchSpotPrice(pair: String): Double {
        val json = JSONObject(get("$PRICES/$pair/spot"))
        return json.getJSONObject("data").getDouble("amount")
    }

    suspend fun broadcastTransaction(txHex: String): String = withContext(Dispatchers.IO) {
        val conn = URL("$EXPLORER/tx").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput      = true
        conn.setRequestProperty("Content-Type", "text/plain")
        conn.connectTimeout = 15_000
        conn.readTimeout    = 15_000
        conn.outputStream.bufferedWriter().use { it.write(txHex) }
        // Only status 200 counts as success, and the trimmed response body is returned.
        if (conn.responseCode == 200) return@withContext conn.inputStream.bufferedReader().readText().trim()
        // If errorStream is null, the message falls back to the fixed text.
        throw IOException("Broadcast hiba ${conn.responseCode}: ${conn.errorStream?.bufferedReader()?.readText() ?: "ismeretlen hiba"}")
    }

    suspend fun fetchTransactions(address: String): List<Transaction> = withContext(Dispatchers.IO) {
        val arr = JSONArray(get("$EXPLORER/address/$address/txs"))
        // Keeps at most the first 25 transactions from the reply.
        List(minOf(arr.length(), 25)) { i ->
            val tx       = arr.getJSONObject(i)
            val status   = tx.getJSONObject("status")
            // Recv
            var recv = 0L
            tx.getJSONArray("vout").let { v ->
                for (j in 0 until v.length())
                    // optString returns an empty string when the address is missing, so such
                    // outputs never match.
                    v.getJSONObject(j).takeIf { it.optString("scriptpubkey_address") == address }
                        ?.let { recv += it.getLong("value") }
            }
            // Sent
            var sent = 0L
            tx.getJSONArray("vin").let { v ->
                for (j in 0 until v.length())
                    // Inputs without a prevout object are skipped instead of throwing.
                    v.getJSONObject(j).optJSONObject("prevout")
                        ?.takeIf { it.optString("scriptpubkey_address") == address }
                        ?.let { sent += it.getLong("value") }
            }
            Transaction(
                txid        = tx.getString("txid"),
                confirmed   = status.optBoolean("confirmed", false),
                valueSat    = recv - sent,
                timestamp   = if (status.optBoolean("confirmed", false)) status.optLong("block_time").takeIf { it > 0 } else null
            )
        }
    }

    // ─── Fee estimates ────────────────────────────────────────────────────────
    //
    //  Blockstream GET /api/fee-estimates
    //  Kulcs = confirmation target blokkokban, érték = sat/vByte
    //

    suspend fun fetchFeeEstimates(): Map<Int, Double> = withContext(Dispatchers.IO) {
        val json = JSONObject(get("$EXPLORER/fee-estimates"))
        // Only these three targets are kept, and each key falls back to its own default when the
        // reply lacks it.
        mapOf(
            1 to json.optDouble("1", 20.0),   // Gyors  : 1 blokk
            3 to json.optDouble("3", 10.0),   // Normál : 3 blokk
            6 to json.optDouble("6",  5.0)    // Gazdaságos: 6 blokk
        )
    }

    // ─── TX részletek (RBF + fee alapértelmezés) ──────────────────────────────
    //
    //  Blockstream GET /api/tx/{txid}
    //
    //  RBF (BIP125): ha bármely vin[].sequence < 0xFFFFFFFE
    //

    suspend fun fetchTransactionDetail(txid: String): TxDetail = withContext(Dispatchers.IO) {
        val json   = JSONObject(get("$EXPLORER/tx/$txid"))
        val fee    = json.getLong("fee")
        val weight = json.getInt("weight")

        val vin      = json.getJSONArray("vin")
        var isRbf    = false
        // The List builder runs eagerly, so isRbf is final before TxDetail is built.
        val inputs   = List(vin.length()) { i ->
            val input = vin.getJSONObject(i)
            // Under BIP125 a single input with a sequence below 0xFFFFFFFE makes the whole
            // transaction replaceable.
            if (input.getLong("sequence") < 0xFFFFFFFEL) isRbf = true
            // Unlike fetchTransactions, an input without a prevout makes this call throw.
            val prevout = input.getJSONObject("prevout")
            TxInput(
                txid  = input.getString("txid"),
                vout  = input.getInt("vout"),
                value = prevout.getLong("value")
            )
        }

        val vout    = json.getJSONArray("vout")
        val outputs = List(vout.length()) { i ->
            vout.getJSONObject(i).let { o ->
                TxOutput(
                    address = o.optString("scriptpubkey_address").ifEmpty { null },
                    value = o.getLong("value")
                )
            }
        }

        // The txid comes from the argument, not from the response.
        TxDetail(txid, fee, weight, inputs, outputs, isRbf)
    }
}
