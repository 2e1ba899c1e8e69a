/*
 * Keeps the seed import form state in one MutableStateFlow, also exposed as exposedState typed as
 * StateFlow. The three input callbacks hand their values to SeedImportAction with case numbers 1
 * to 3. Changing the address type clears the derived output and keyPair, then calls refreshKeyPair
 * when the checksum is valid. refreshKeyPair cancels the previous loadJob and launches
 * DeriveKeyPairCoroutine on Dispatchers.Default with a snapshot of the state.
 */
package app.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.BitcoinKeyPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the seed phrase import screen (route seed_phrase_import).
 *
 * All UI state is immutable; every mutator updates a copy and posts it to
 * [state].
 */
class SeedImportViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    val state = MutableStateFlow(
        SeedImportUiState(
            rawInput = "",
            words = emptyList(),
            invalidWords = emptySet(),
            isChecksumValid = false,
            passphrase = "",
            showPassphrase = false,
            addressType = AddressType.SEGWIT,
            label = "",
            isDerivingAddress = false,
            derivedAddress = null,
            derivationError = null,
        )
    )

    var loadJob: Job? = null

    @JvmField
    var keyPair: BitcoinKeyPair? = null

    val exposedState: kotlinx.coroutines.flow.StateFlow<SeedImportUiState> = state

    // The form's input callbacks (SeedImportAction's cases).
    fun onRawInputChanged(value: String) {
        SeedImportAction(this, 1).invoke(value)
    }

    fun onShowPassphraseChanged(value: Boolean) {
        SeedImportAction(this, 2).invoke(value)
    }

    fun onPassphraseChanged(value: String) {
        SeedImportAction(this, 3).invoke(value)
    }

    fun setAddressType(type: AddressType) {
        // Updated before the checksum check and refresh so the snapshot taken in refreshKeyPair
        // already carries the new type.
        state.update { it.copy(addressType = type, derivedAddress = null, derivationError = null) }
        // Re-derive if checksum is already valid
        keyPair = null
        if (state.value.isChecksumValid) refreshKeyPair()
    }

    fun refreshKeyPair() {
        // Cancels any earlier derivation so loadJob always refers to the latest launch.
        loadJob?.cancel()
        // Edits made after the launch are not seen by this run.
        val currentState = state.value
        @Suppress("UNCHECKED_CAST")
        loadJob = viewModelScope.launch(Dispatchers.Default, block = DeriveKeyPairCoroutine(this, currentState, null) as suspend CoroutineScope.() -> Unit)
    }
}
