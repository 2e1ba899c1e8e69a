/*
 * Pairs a balance currency with the string resource that labels it.
 */
package app.wallet.ui3

import com.ixdevo.zagyvakey.data.model.BalanceCurrency

data class CurrencyOption(
    val value: BalanceCurrency,
    val nameRes: Int
)
