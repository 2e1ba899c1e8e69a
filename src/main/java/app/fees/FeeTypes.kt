/*
 * Provides entry points for Java callers. ListItemContent wraps one address-book row in a
 * composable that takes a lazy-item scope and an index. SendUiStates.copyDefault rebuilds a
 * SendUiState field by field from a bitmask.
 */
package app.fees

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdevo.zagyvakey.data.model.BalanceCurrency

/** The address-book picker's row for the entry at an index, reporting its address. */
@Suppress("UNCHECKED_CAST")
internal fun ListItemContent(entries: List<*>, onSelect: (Any?) -> Any?): lambdas.ComposableBlock2 {
    val item = AddressBookItem(entries as List<com.ixdevo.zagyvakey.data.db.AddressBookEntry>) { onSelect(it) }
    // Each call to the returned block composes the row at that index inside the given lazy item
    // scope.
    return lambdas.ComposableBlock2(@Composable { scope: LazyItemScope, index: Int -> item(scope, index) })
}

/** SendUiState's copy$default (synthetic, so Java cannot call it): the fields whose mask bit is set keep the state's value. */
object SendUiStates {
    @JvmStatic
    fun copyDefault(
        state: SendUiState, isLoadingBalance: Boolean, balance: com.ixdevo.zagyvakey.data.model.WalletBalance?,
        utxos: List<com.ixdevo.zagyvakey.data.model.Utxo>?, feeEstimates: Map<Int, Double>?, recipientAddress: String?,
        isAddressValid: Boolean, lightningInvoice: String?, amountInput: String?, currency: BalanceCurrency?, feeOption: FeeOption?,
        showConfirmation: Boolean, showSelfSendError: Boolean, isSending: Boolean, successTxId: String?, error: String?,
        needsKey: Boolean, tempWif: String?, tempWifValid: Boolean, tempWifError: String?, isHardwareWallet: Boolean,
        psbtBase64: String?, mask: Int,
    ): SendUiState {
        // Bit n guards the nth constructor argument, counted from 0. For example, mask 1 shl 3 = 8
        // keeps only state.feeEstimates, and with mask 0 every field comes from the parameters.
        fun keep(bit: Int) = mask and (1 shl bit) != 0
        // When its bit is clear, each of utxos, feeEstimates, recipientAddress, amountInput,
        // currency, feeOption and tempWif is asserted with !!. Passing null for one of them
        // without setting its bit throws NullPointerException.
        return SendUiState(
            if (keep(0)) state.isLoadingBalance else isLoadingBalance,
            if (keep(1)) state.balance else balance,
            if (keep(2)) state.utxos else utxos!!,
            if (keep(3)) state.feeEstimates else feeEstimates!!,
            if (keep(4)) state.recipientAddress else recipientAddress!!,
            if (keep(5)) state.isAddressValid else isAddressValid,
            if (keep(6)) state.lightningInvoice else lightningInvoice,
            if (keep(7)) state.amountInput else amountInput!!,
            if (keep(8)) state.currency else currency!!,
            if (keep(9)) state.feeOption else feeOption!!,
            if (keep(10)) state.showConfirmation else showConfirmation,
            if (keep(11)) state.showSelfSendError else showSelfSendError,
            if (keep(12)) state.isSending else isSending,
            if (keep(13)) state.successTxId else successTxId,
            if (keep(14)) state.error else error,
            if (keep(15)) state.needsKey else needsKey,
            if (keep(16)) state.tempWif else tempWif!!,
            if (keep(17)) state.tempWifValid else tempWifValid,
            if (keep(18)) state.tempWifError else tempWifError,
            if (keep(19)) state.isHardwareWallet else isHardwareWallet,
            if (keep(20)) state.psbtBase64 else psbtBase64,
        )
    }
}
