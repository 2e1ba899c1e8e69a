/*
 * When enabled, applies a chosen fee option: looks up its rate, estimates the new fee and stores
 * the choice, fee and leftover change in the view model's state.
 */
package app.almeto

import com.ixdevo.zagyvakey.crypto.TransactionBuilder
import app.fees.FeeOption

class FeeEstimateAction(
    private val enabled: Boolean,
    private val viewModel: BumpFeeViewModel,
    private val option: FeeOption
) : () -> Unit {
    override fun invoke() {
        if (!enabled) return
        with(viewModel) {
        val _uiState = uiState
        val current = _uiState.value
        // With no estimate for this option's block target, the state is left unchanged.
        val rate = current.feeEstimates[option.blocks] ?: return
        val isSegwit = address.lowercase().startsWith("bc1")
        val newFee = TransactionBuilder.estimateFee(maxOf(pendingResult.size, 1), 2, rate, isSegwit)
        // Change can go negative: inputs summing to 80000, a recipient amount of 60000 and a fee
        // of 25000 give -5000.
        _uiState.value = current.copy(
            selectedFeeOption = option,
            newFeeSat = newFee,
            changeAvailable = pendingResult.sumOf { it.value } - current.recipientAmount - newFee
        )
        }
    }
}
