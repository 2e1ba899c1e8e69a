/*
 * Wraps the Boltz HTTP API for submarine swaps. Each public suspend function moves to the IO
 * dispatcher, calls the private get or post helper with a URL built from BASE, and copies fields
 * of the JSON reply into a small data class. The helpers share no state besides BASE: each opens
 * its own connection and disconnects it in finally. A missing JSON key surfaces as JSONException.
 * Only post wraps transport failures in a RuntimeException that carries the server's error text.
 */
package com.ixdevo.zagyvakey.data.network

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object BoltzApi {
    /**
     * BASE is a getter, so the system property is re-read on every call. Setting "zagyvakey.boltz"
     * redirects all requests; otherwise the public v2 endpoint is used.
     */
    private val BASE get() = System.getProperty("zagyvakey.boltz", "https://api.boltz.exchange/v2")

    /** Fetches current submarine swap limits and fees from Boltz. */
    suspend fun getPairInfo(): BoltzPairInfo = withContext(Dispatchers.IO) {
        val json = JSONObject(get("$BASE/swap/submarine"))
        // Only the "BTC/BTC" pair is read, and a reply without it throws JSONException.
        val btcBtc = json.getJSONObject("BTC/BTC")
        val fees = btcBtc.getJSONObject("fees")
        val minerFees = fees.getJSONObject("minerFees")
        val limits = btcBtc.getJSONObject("limits")
        BoltzPairInfo(
            minSat = limits.getLong("minimal"),
            maxSat = limits.getLong("maximal"),
            feePercent = fees.getDouble("percentage"),
            claimMinerFee = minerFees.getLong("claim")
        )
    }

    /**
     * Creates a submarine swap for the given invoice.
     * @param invoice invoice to pay
     * @param refundPubKeyHex public key (hex) used for the refund
     */
    suspend fun createSubmarineSwap(
        invoice: String,
        refundPubKeyHex: String
    ): BoltzSwapResponse = withContext(Dispatchers.IO) {
        val body = JSONObject().apply {
            put("invoice", invoice)
            put("to", "BTC")
            put("from", "BTC")
            put("refundPublicKey", refundPubKeyHex)
        }.toString()
        val json = JSONObject(post("$BASE/swap/submarine", body))
        // The first four fields are required, and a missing one throws JSONException. When
        // swapTree is absent, swapTreeJson becomes the string "{}".
        BoltzSwapResponse(
            swapId = json.getString("id"),
            lockupAddress = json.getString("address"),
            expectedAmount = json.getLong("expectedAmount"),
            timeoutBlockHeight = json.getInt("timeoutBlockHeight"),
            swapTreeJson = json.optJSONObject("swapTree")?.toString() ?: "{}"
        )
    }

    suspend fun getSwapStatus(swapId: String): BoltzSwapStatus = withContext(Dispatchers.IO) {
        val json = JSONObject(get("$BASE/swap/$swapId"))
        BoltzSwapStatus(status = json.getString("status"))
    }

    private fun get(url: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 15_000
        return try {
            // For HTTP error statuses (400 and above), inputStream throws an IOException that
            // propagates unwrapped, unlike in post.
            conn.inputStream.bufferedReader().readText()
        } finally {
            conn.disconnect()
        }
    }

    private fun post(url: String, body: String): String {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.setRequestProperty("Content-Type", "application/json")
        conn.doOutput = true
        conn.connectTimeout = 15_000
        conn.readTimeout = 15_000
        return try {
            conn.outputStream.write(body.toByteArray())
            conn.inputStream.bufferedReader().readText()
        } catch (e: Exception) {
            // Prefers the server's error body, then the exception message, then "unknown".
            val err = conn.errorStream?.bufferedReader()?.readText() ?: e.message ?: "unknown"
            throw RuntimeException("Boltz API error: $err")
        } finally {
            conn.disconnect()
        }
    }
}
