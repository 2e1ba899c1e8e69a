package app.almeto

import androidx.lifecycle.viewModelScope
import app.swap.wifDerives
import kotlinx.coroutines.launch

/**
 * Bump: at the selected option's rate, with the stored key or the one typed for a watch-only
 * wallet, signs and broadcasts the replacement. Does nothing while bumping or without a rate or key.
 */
fun BumpFeeViewModel.bump() {
    val current = uiState.value
    if (current.isBumping || !current.hasRbf) return
    val rate = current.feeEstimates[current.selectedFeeOption.blocks] ?: return
    val wif = if (current.needsKey) {
        if (!current.tempWifValid) return
        current.tempWif.trim()
    } else {
        repository.getPrivateKey(address) ?: return
    }
    uiState.value = current.copy(isBumping = true, error = null)
    viewModelScope.launch { broadcastBumpAction(current, rate, wif) }
}

/** The key typed for a watch-only wallet is valid only when it derives the wallet's address. */
fun BumpFeeViewModel.onTempWifChanged(wifText: String) {
    val current = uiState.value
    if (wifText.isEmpty()) {
        uiState.value = current.copy(tempWif = "", tempWifValid = false, tempWifError = null)
        return
    }
    val matches = wifDerives(wifText, address)
    uiState.value = current.copy(tempWif = wifText, tempWifValid = matches, tempWifError = if (matches) null else "send_wif_wrong_key")
}

