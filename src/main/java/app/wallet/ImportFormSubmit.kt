/*
 * Handles a submit of the import form. It reads the form's Compose states and picks one of three
 * save paths: an xpub hardware wallet, a watch-only address, or a WIF key import. Every path
 * reports success through onSuccess and failure by writing a message into the error state.
 * saveAddressDetails builds a fresh ImportFormSubmit and runs it at once, so each submit reads the
 * current state values.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.XpubManager
import kotlinx.coroutines.launch

private class ImportFormSubmit(
        private val viewModel: WalletListViewModel,
        private val onSuccess: () -> Unit,
        private val defaultAddressType: AddressType?,
        private val errorState: MutableState<String?>,
        private val xpubModeState: MutableState<Boolean>,
        private val xpubState: MutableState<String>,
        private val labelState: MutableState<String>,
        private val addressTypeState: MutableState<AddressType>,
        private val wifState: MutableState<String>,
        private val addressState: MutableState<String>): () -> Unit {

    override fun invoke() {
        // Clearing first removes a message left from an earlier submit. On the two launched paths,
        // a failure of this run sets the error again only later, from the coroutine.
        errorState.value = null
        val isXpub = xpubModeState.value

        // One error writer for all paths, so the WIF path can hand this same callback to
        // importWallet as its onError.
        val storeError : (String) -> Unit = {error -> errorState.value = error }

        if (isXpub) {
            // Values are copied before launch, so the coroutine saves what the form held at the
            // tap even if the fields change meanwhile.
            val xpubSzoveg = xpubState.value
            val cimke      = labelState.value
            val tipus      = addressTypeState.value
            viewModel.viewModelScope.launch {
                val elsoCim = XpubManager.deriveFirstAddress(xpubSzoveg, tipus)
                // A null result from derivation counts as an invalid xpub, and nothing is saved.
                if (elsoCim != null) {
                    // A blank label, for example spaces only, falls back to the default name.
                    val tnev = cimke.takeUnless { it.isBlank() } ?: "Hardware tárca"
                    viewModel.repository.saveHardwareWallet(xpubSzoveg, elsoCim, tnev, tipus)
                        .onSuccess { onSuccess.invoke() }
                        .onFailure { storeError.invoke( it.message ?: "Hiba a mentés során") }
                } else {
                    storeError.invoke( "Érvénytelen xpub — nem sikerült a cím levezetése")
                }
            }
        } else {
            // The WIF field decides the path: any non-blank text means a key import, and blank
            // means the address is saved as watch-only.
            val hasWif = wifState.value.isNotBlank()
            if (!hasWif) {
                val address = addressState.value
                val label = labelState.value
                // Watch-only wallets take the caller's default type, or LEGACY when it is null.
                // The form's addressTypeState is not read on this path.
                val defaultWallet = defaultAddressType?: AddressType.LEGACY

                viewModel.viewModelScope.launch {
                    val watchOnlyLabel = label.takeUnless{it.isBlank()} ?: "Watch-only tárca"
                    viewModel.repository.saveWatchOnlyWallet(
                        address,
                        watchOnlyLabel,
                        defaultWallet
                    )
                        .onSuccess {
                            onSuccess.invoke()
                        }
                        .onFailure {
                            storeError.invoke( it.message ?: "Hiba a mentés során")
                        }
                }
            }
            else {
                // importWallet launches its own coroutine and applies its own label fallback, so
                // this call returns at once.
                viewModel.importWallet(wifState.value, labelState.value, addressTypeState.value, null, onSuccess, storeError)
            }
        }
    }
}

/** The import form's OK, as AddressDetailsContent calls it: one [ImportFormSubmit] run. */
internal fun saveAddressDetails(
    viewModel: WalletListViewModel,
    onSuccess: () -> Unit,
    defaultAddressType: AddressType?,
    errorState: MutableState<String?>,
    xpubModeState: MutableState<Boolean>,
    xpubState: MutableState<String>,
    labelState: MutableState<String>,
    addressTypeState: MutableState<AddressType>,
    wifState: MutableState<String>,
    addressState: MutableState<String>,
) = ImportFormSubmit(
    viewModel, onSuccess, defaultAddressType, errorState, xpubModeState, xpubState, labelState, addressTypeState, wifState, addressState,
).invoke()
