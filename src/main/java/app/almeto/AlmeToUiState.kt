package app.almeto

import app.fees.FeeOption

/**
 * One snapshot of the bump-fee screen; the actions replace it with copy, so every field always
 * holds a value.
 */
data class AlmeToUiState(
    val isLoading: Boolean,
    val currentFeeSat: Long,
    val currentFeeRate: Double,
    val feeEstimates: Map<Int, Double>,
    val selectedFeeOption: FeeOption,
    val newFeeSat: Long,
    val recipientAddress: String,
    val recipientAmount: Long,
    val changeAvailable: Long,
    val hasRbf: Boolean,
    val needsKey: Boolean,
    val tempWif: String,
    val tempWifValid: Boolean,
    val tempWifError: String?,
    val isBumping: Boolean,
    val successTxId: String?,
    val error: String?
)
