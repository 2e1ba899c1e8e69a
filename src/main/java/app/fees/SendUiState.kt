/*
 * Holds everything the send form shows and checks, as one snapshot whose fields are all read-only,
 * so each change means building a new instance.
 */
package app.fees

import com.ixdevo.zagyvakey.data.model.Utxo
import com.ixdevo.zagyvakey.data.model.WalletBalance
import com.ixdevo.zagyvakey.data.model.BalanceCurrency

/**
 * The tempWif fields only matter while needsKey is true. A null balance hides the total card even
 * when the amount is positive.
 */
data class SendUiState(
    val isLoadingBalance: Boolean,
    val balance: WalletBalance?,
    val utxos: List<Utxo>,
    val feeEstimates: Map<Int, Double>,
    val recipientAddress: String,
    val isAddressValid: Boolean,
    val lightningInvoice: String?,
    val amountInput: String,
    @JvmField val currency: BalanceCurrency,
    val feeOption: FeeOption,
    val showConfirmation: Boolean,
    val showSelfSendError: Boolean,
    val isSending: Boolean,
    val successTxId: String?,
    val error: String?,
    val needsKey: Boolean,
    val tempWif: String,
    val tempWifValid: Boolean,
    val tempWifError: String?,
    val isHardwareWallet: Boolean,
    val psbtBase64: String?
)
