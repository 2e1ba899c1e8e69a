/*
 * Parses the view model's invoice text, checks its amount against the swap pair's limits and
 * estimates the lockup fee, all in one viewModelScope coroutine. Each early return and any
 * exception set FAILED with a message, and only a full pass sets READY with the invoice and fees.
 */
package app.swap

import com.ixdevo.zagyvakey.crypto.Bolt11Parser
import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import com.ixdevo.zagyvakey.data.network.BoltzApi
import com.ixdevo.zagyvakey.data.network.WalletApi

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

private suspend fun loadInvoiceDetails(viewModel: SwapViewModel) {
    val state = viewModel._uiState
    try {
        val parsed = Bolt11Parser.parse(viewModel.invoiceText)
        val pair = BoltzApi.getPairInfo()
        // An invoice without an amount stops here, since the limit checks below need one.
        val amount = parsed.amountSat
            ?: return state.update { it.copy(status = SwapStatus.FAILED, error = "Invoice does not specify an amount.") }
        if (amount < pair.minSat) return state.update { it.copy(status = SwapStatus.FAILED, error = "Amount $amount sat is below Boltz minimum (${pair.minSat} sat).") }
        if (amount > pair.maxSat) return state.update { it.copy(status = SwapStatus.FAILED, error = "Amount $amount sat exceeds Boltz maximum (${pair.maxSat} sat).") }
        val utxos = WalletApi.fetchUtxos(viewModel.walletAddress)
        // Uses the fee estimate stored under key 6, or 5.0 if that key is absent.
        val lockupFeeRate = WalletApi.fetchFeeEstimates()[6] ?: 5.0
        val lockupFee = TransactionBuilder.estimateFee(
            inputCount = if (utxos.size < 1) 1 else utxos.size, outputCount = 2,
            feeRate = lockupFeeRate, isSegwit = viewModel.walletAddress.lowercase().startsWith("bc1")
        )
        // needsKey is true when the key store holds no private key for the wallet address.
        val needsKey = viewModel.keyStore.getPrivateKey(viewModel.walletAddress) == null
        state.update { it.copy(
            invoice = parsed,
            feePercent = pair.feePercent, boltzMinerFeeSat = pair.claimMinerFee, lockupFeeSat = lockupFee,
            status = SwapStatus.READY,
            needsKey = needsKey
        ) }
    } catch (e: Exception) {
        state.update { it.copy(status = SwapStatus.FAILED, error = e.message ?: "Unknown error") }
    }
}

/** Loads the view-model's invoice: parsed, checked against the swap service's limits, fees added. */
internal fun SwapViewModel.loadInvoice() {
    viewModelScope.launch { loadInvoiceDetails(this@loadInvoice) }
}
