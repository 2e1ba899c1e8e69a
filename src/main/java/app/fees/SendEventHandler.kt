/*
 * Runs the send screen's one-argument events against a SendViewModel, with the event picked by the
 * immutable kind and the argument cast to that event's type. Most branches forward to a view model
 * method. The fee option and private key branches write a copy of the state directly. Key
 * validation derives an address from the typed WIF and accepts the key only when that address
 * equals the wallet's own.
 */
package app.fees

import com.journeyapps.barcodescanner.ScanIntentResult
import com.ixdevo.zagyvakey.crypto.AddressType
import com.ixdevo.zagyvakey.crypto.BitcoinKeyManager
import com.ixdevo.zagyvakey.data.model.BalanceCurrency

/**
 * Single-argument callbacks of the send screen, selected by [kind]:
 *  0: QR scan result
 *  1: private key (WIF) text change
 *  2: fee option selection
 *  3: amount input text change
 *  4: currency selection
 *  5: percentage selection
 *  else: recipient address text change
 */
class SendEventHandler(
    @JvmField val viewModel: SendViewModel,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * A wrong argument type for the kind throws ClassCastException. Any kind above 5 is treated as
     * a change to the recipient address.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Scan result → prefill recipient address
                val scanResult = p1 as ScanIntentResult
                // A scan with null contents leaves the address unchanged.
                scanResult.contents?.let { viewModel.onAddressChanged(it) }
                return Unit
            }
            1 -> {
                val wifText = p1 as String
                val state = viewModel.state
                // Clearing the field resets the key, its valid flag and its error together.
                if (wifText.isEmpty()) {
                    state.value = state.value.copy(tempWif = "", tempWifValid = false, tempWifError = null)
                } else {
                    val walletAddress = viewModel.walletAddress
                    // The address type follows the wallet address. For example, "bc1q..." gives
                    // SEGWIT, while a "1..." address gives LEGACY.
                    val fmt = if (walletAddress.startsWith("bc1")) AddressType.SEGWIT else AddressType.LEGACY
                    val wallet = BitcoinKeyManager.addressFromWif(wifText.trim(), fmt)
                    val matches = wallet == walletAddress
                    // tempWif keeps the text as typed, while validation used the trimmed text. The
                    // error holds the resource name "send_wif_wrong_key", not a displayed message.
                    state.value = state.value.copy(
                        tempWif = wifText,
                        tempWifValid = matches,
                        tempWifError = if (!matches) "send_wif_wrong_key" else null
                    )
                }
                return Unit
            }
            2 -> {
                val option = p1 as FeeOption
                val state = viewModel.state
                state.value = state.value.copy(feeOption = option)
                return Unit
            }
            3 -> {
                // The typed amount goes straight to the view model, with no parsing here.
                viewModel.onInputChanged(p1 as String)
                return Unit
            }
            4 -> {
                viewModel.updateAmountForCurrency(p1 as BalanceCurrency)
                return Unit
            }
            5 -> {
                viewModel.onPercentageSelected(p1 as Float)
                return Unit
            }
            else -> {
                viewModel.onAddressChanged(p1 as String)
                return Unit
            }
        }
    }
}
