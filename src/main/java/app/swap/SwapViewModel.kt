package app.swap

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.data.db.AppDatabase
import com.ixdevo.zagyvakey.data.repository.WalletRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Pays the Lightning invoice [invoiceText] from the wallet at [walletAddress] through a submarine
 * swap: the invoice is loaded and checked at once, Pay creates the swap and pays its lockup address.
 */
class SwapViewModel(
    application: Application,
    val walletAddress: String,
    invoiceText: String
) : AndroidViewModel(application) {

    val keyStore = WalletRepository(application)
    val database = AppDatabase.getInstance(application)

    var invoiceText: String = invoiceText
        private set

    val _uiState = MutableStateFlow(
        LightningPayUiState(null, 0.0, 0L, 0L, 0L, "", "", SwapStatus.LOADING, null, false, "", false, null, null)
    )
    val uiState: StateFlow<LightningPayUiState> = _uiState

    var pollJob: Job? = null

    init {
        loadInvoice()
    }

    /** A pasted invoice replaces the current one and is loaded again. */
    fun onInvoicePasted(text: String) {
        if (text.isBlank()) return
        invoiceText = text.trim()
        _uiState.update { it.copy(invoice = null, status = SwapStatus.LOADING, error = null) }
        loadInvoice()
    }

    /** Clears the invoice; nothing can be paid until another one is pasted. */
    fun clearInvoice() {
        invoiceText = ""
        _uiState.update { it.copy(invoice = null, status = SwapStatus.READY, error = null) }
    }

    /** The key typed for a watch-only wallet is valid only when it derives the wallet's address. */
    fun onTempWifChanged(wifText: String) {
        if (wifText.isEmpty()) {
            _uiState.update { it.copy(tempWif = "", tempWifValid = false, tempWifError = null) }
            return
        }
        val matches = wifDerives(wifText, walletAddress)
        _uiState.update {
            it.copy(tempWif = wifText, tempWifValid = matches, tempWifError = if (matches) null else "send_wif_wrong_key")
        }
    }

    /** Pay: only from READY, with an invoice, and with a valid key when one is asked for. */
    fun pay() {
        val state = _uiState.value
        val invoice = state.invoice ?: return
        if (state.status != SwapStatus.READY || (state.needsKey && !state.tempWifValid)) return
        viewModelScope.launch { createSubmarineSwap(state.copy(tempWif = state.tempWif.trim()), invoice) }
    }
}

/** Whether the key [wifText] gives [address] (SegWit for a bc1 address, else Legacy). */
internal fun wifDerives(wifText: String, address: String): Boolean {
    val type = if (address.lowercase().startsWith("bc1")) AddressType.SEGWIT else AddressType.LEGACY
    return BitcoinKeyManager.addressFromWif(wifText.trim(), type) == address
}
