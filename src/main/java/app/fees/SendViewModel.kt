/*
 * Keeps the send screen's state in one state flow and derives amounts and fees from it. On
 * creation it flags a missing stored key, clears that flag for wallets with an xpub, and loads
 * balance, UTXOs and fee estimates. Amounts are held as text in the chosen currency and turned
 * into satoshis on demand. The fee estimate, the percentage buttons and address parsing all go
 * through that conversion, and BroadcastTransactionJob reads amount and fee rate from here.
 */
package app.fees

import android.app.Application
import androidx.compose.ui.platform.ClipboardManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.crypto.Bip21Parser
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.crypto.Bolt11Parser
import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.network.WalletApi
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import com.ixdevo.zagyvakey.data.model.BalanceCurrency

/**
 * Holds send-screen state for the wallet at walletAddress; a missing private key makes the screen
 * watch-only.
 */
class SendViewModel(
    application: Application,
    val walletAddress: String
) : AndroidViewModel(application) {

    // region --- Dependencies ---
    val walletRepository = WalletRepository(application)
    private val database = AppDatabase.getInstance(application)
    // endregion

    // region --- State ---
    @JvmField
    val state = MutableStateFlow(
        SendUiState(
            true, null, emptyList(), mapOf(1 to 20.0, 3 to 10.0, 6 to 5.0), "", false, null, "",
            BalanceCurrency.SAT, FeeOption.MEDIUM, false, false, false, null, null, false, "", false, null, false, null,
        )
    )
    // endregion

    // region --- Initialization ---
    init {
        // This check runs synchronously during construction. The xpub coroutine below runs
        // afterwards and may reset needsKey to false, so such wallets never ask for a key.
        if (walletRepository.getPrivateKey(walletAddress) == null) {
            state.value = state.value.copy(needsKey = true)
        }
        viewModelScope.launch {
            val wallet = database.walletDao().getWalletByAddress(walletAddress)
            if (wallet?.xpub != null) {
                // An xpub wallet is signed outside through its PSBT: no key is asked.
                state.update { it.copy(isHardwareWallet = true, needsKey = false) }
            }
        }

        viewModelScope.launch {
            // The three requests run one after another. If any of them throws, none of the results
            // are kept, and only the loading flag and the error message change.
            try {
                val balance = WalletApi.fetchWalletBalance(walletAddress)
                val utxos = WalletApi.fetchUtxos(walletAddress)
                val fees = WalletApi.fetchFeeEstimates()
                state.value = state.value.copy(
                    isLoadingBalance = false,
                    balance = balance,
                    utxos = utxos,
                    feeEstimates = fees,
                )
            } catch (e: Exception) {
                state.value = state.value.copy(
                    isLoadingBalance = false,
                    error = e.message,
                )
            }
        }
    }
    // endregion

    fun dismissDialog() { state.value = state.value.copy(showSelfSendError = false) }

    // region --- Public Methods ---
    fun getAmountSatoshis(): Long {
        // Unparsable input counts as 0. BTC rounds to the nearest satoshi, the others truncate
        // toward zero. Example: USD 100 at a price
        // of 50000 gives 100 / 50000 * 1e8 = 200000 sats.
        val raw = state.value.amountInput.toDoubleOrNull() ?: return 0L
        val rate = state.value.balance
        return when (state.value.currency) {
            BalanceCurrency.BTC -> Math.round(raw * 1e8)
            BalanceCurrency.SAT -> raw.toLong()
            BalanceCurrency.USD -> if (rate != null && rate.usdPrice > 0) (raw / rate.usdPrice * 1e8).toLong() else 0L
            BalanceCurrency.EUR -> if (rate != null && rate.eurPrice > 0) (raw / rate.eurPrice * 1e8).toLong() else 0L
        }
    }
    /**
     * Looks up the selected option's block target in the fee estimates; a target missing from the
     * map falls back to 10.0.
     */
    fun getFeeRate(): Double = state.value.feeEstimates[state.value.feeOption.blocks] ?: 10.0
    /**
     * Estimates the fee for two outputs, counting inputs greedily in UtxoValueComparator order.
     * Example: an amount of 50000 with UTXOs 30000 then 40000 takes both when the two-input fee is
     * at most 20000, so inputCount is 2. If all UTXOs together never cover amount plus fee, every
     * one is counted.
     */
    fun estimateFee(): Long {
        val recipientSats = getAmountSatoshis()
        var inputCount = 0
        // Only addresses starting with bc1, in any letter case, are sized as segwit.
        val isSegwit = walletAddress.lowercase().startsWith("bc1")

        if (recipientSats > 0 && state.value.utxos.isNotEmpty()) {
            var totalSelected = 0L
            // Add inputs until they cover the amount plus the fee for the inputs taken so far
            for (utxo in state.value.utxos.sortedWith(UtxoValueComparator())) {
                totalSelected += utxo.value
                inputCount++
                if (totalSelected >= recipientSats + TransactionBuilder.estimateFee(inputCount, 2, getFeeRate(), isSegwit)) break
            }
        } else {
            // With no amount or no UTXOs, every UTXO is counted, with at least one input, so the
            // estimate is never for zero inputs.
            inputCount = state.value.utxos.size.takeIf { it >= 1 } ?: 1
        }
        return TransactionBuilder.estimateFee(inputCount, 2, getFeeRate(), isSegwit)
    }

    fun onInputChanged(input: String) {
        state.value = state.value.copy(amountInput = input)
    }

    fun updateAmountForCurrency(newCurrency: BalanceCurrency) {
        // Reads satoshis in the old currency before switching. Zero, negative input, or fiat
        // without a rate gives an empty field. Amounts are written with a dot in any locale, as
        // getAmountSatoshis reads them back.
        val satoshis = getAmountSatoshis()
        val rate = state.value.balance
        val displayAmount = if (satoshis <= 0) ""
        else when {
            newCurrency == BalanceCurrency.SAT -> satoshis.toString()
            newCurrency == BalanceCurrency.BTC -> "%.8f".format(Locale.ROOT, satoshis / 1e8)
            newCurrency == BalanceCurrency.USD && rate != null -> "%.2f".format(Locale.ROOT, satoshis / 1e8 * rate.usdPrice)
            newCurrency == BalanceCurrency.EUR && rate != null -> "%.2f".format(Locale.ROOT, satoshis / 1e8 * rate.eurPrice)
            else -> ""
        }
        state.value = state.value.copy(amountInput = displayAmount, currency = newCurrency)
    }

    fun onAddressChanged(addr: String) {
        val trimmed = addr.trim()
        when {
            // Lowercasing before stripping also removes an uppercase LIGHTNING: prefix. The
            // on-chain recipient is cleared, so only the invoice remains.
            Bolt11Parser.isLightningInvoice(trimmed) -> state.update { it.copy(recipientAddress = "", isAddressValid = false, lightningInvoice = trimmed.lowercase().removePrefix("lightning:")) }
            // If the URI fails to parse, the state is left unchanged.
            Bip21Parser.isBitcoinUri(trimmed) -> Bip21Parser.parse(trimmed)?.let { parsed ->
                state.update { it.copy(recipientAddress = parsed.address, isAddressValid = true, lightningInvoice = parsed.lightning,) }
                parsed.amountBtc?.let { amountBtc ->
                    val amountBtcDouble = amountBtc.toDouble()
                    // Switching to BTC first converts any typed amount, and then the URI amount
                    // replaces it. Example: 0.001 formats as 0.00100000 and trims to 0.001, and 1
                    // trims to 1.
                    updateAmountForCurrency(BalanceCurrency.BTC)
                    onInputChanged("%.8f".format(Locale.ROOT, amountBtcDouble).trimEnd('0').trimEnd('.'))
                }
            }
            else -> state.update { it.copy(recipientAddress = trimmed, isAddressValid = BitcoinKeyManager.isValidAddress(trimmed), lightningInvoice = null) }
        }
    }

    /**
     * Fills the amount with a share of the balance minus the estimated fee. That fee is estimated
     * from the amount already entered, so it can differ from the fee for the new amount. Example:
     * a balance of 100000 with a fee of 2000 at 50 percent gives 49000 sats.
     */
    fun onPercentageSelected(percentage: Float) {
        val currentBalance = state.value.balance?.satoshis ?: 0L
        val fee = estimateFee()
        val available = (currentBalance - fee).coerceAtLeast(0L)
        // coerceIn keeps the result within the spendable amount even for percentages above 100 or
        // below 0.
        val selected = (available * percentage.toDouble() / 100.0).toLong().coerceIn(0L, available)
        val rate = state.value.balance
        val displayAmount = when (state.value.currency) {
            BalanceCurrency.BTC -> "%.8f".format(Locale.ROOT, selected / 1e8)
            BalanceCurrency.SAT -> selected.toString()
            BalanceCurrency.USD -> rate?.let { "%.2f".format(Locale.ROOT, selected / 1e8 * it.usdPrice) } ?: selected.toString()
            BalanceCurrency.EUR -> rate?.let { "%.2f".format(Locale.ROOT, selected / 1e8 * it.eurPrice) } ?: selected.toString()
        }
        state.value = state.value.copy(amountInput = displayAmount)
    }
    // endregion

    /** Pastes the clipboard's text as the recipient. */
    fun pasteRecipient(clipboard: ClipboardManager) {
        // A clipboard with no text leaves the recipient unchanged.
        clipboard.getText()?.text?.let { onAddressChanged(it) }
    }
}
