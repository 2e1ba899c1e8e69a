package com.ixdevo.zagyvakey.crypto

import android.net.Uri

/**
 * BIP21 kérés feloldásának (URL parse) segédobjektuma.
 *
 * Formátum: `bitcoin:<cím>?amount=<BTC>&label=<címke>&message=<üzenet>`
 */
object Bip21Parser {

    /** Feloldott BIP21 kérés. */
    data class Bip21Payment(
        val address: String,
        val amountBtc: Double?,
        val label: String?,
        val message: String?,
        /** A `lightning` paraméter értéke, ha van. */
        val lightning: String?,
    )

    /**
     * Igaz, ha a szöveg bitcoin URI-nak tűnik (case-insensitive "bitcoin:" prefix).
     */
    fun isBitcoinUri(input: String): Boolean =
        input.trimStart().lowercase().startsWith("bitcoin:")

    /**
     * Feloldja a BIP21 URI-t. Ha nem bitcoin URI vagy hibás, null-t ad vissza.
     */
    fun parse(input: String): Bip21Payment? {
        val trimmed = input.trim()
        if (!isBitcoinUri(trimmed)) return null

        return try {
            // bitcoin://<cím>?... hierarchikus URI: így a query paraméterek olvashatók
            val uri = Uri.parse(trimmed.replaceFirst(":", "://"))
            val rawAddress = uri.authority ?: ""
            val address = rawAddress.trim()
            if (address.isBlank() || !BitcoinKeyManager.isValidAddress(address)) {
                return null
            }
            Bip21Payment(
                address = address,
                amountBtc = uri.getQueryParameter("amount")?.toDoubleOrNull()?.takeIf { it > 0.0 },
                label = uri.getQueryParameter("label")?.takeIf { it.isNotBlank() },
                message = uri.getQueryParameter("message")?.takeIf { it.isNotBlank() },
                lightning = uri.getQueryParameter("lightning")?.takeIf { it.isNotBlank() },
            )
        } catch (_: Exception) {
            null
        }
    }
}
