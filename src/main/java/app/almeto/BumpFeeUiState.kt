/*
 * Holds everything the bump-fee screen shows as one immutable value, published by the view model
 * through a state flow. Changes go through the data class copy or the companion copy. The
 * companion copy rebuilds all seventeen fields, and a bitmask picks the old or new value for each.
 */
package app.almeto

import app.fees.FeeOption

/**
 * One snapshot of the bump-fee screen; the actions replace it with copy, so every field always
 * holds a value.
 */
data class BumpFeeUiState(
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
) {
    /**
     * Static, so Java callers can pass every argument plus a mask.
     */
    companion object {
        /** copy as the compiled Java code calls it: a set bit i of [keep] keeps field i of [state]. */
        @JvmStatic
        fun copy(
            state: BumpFeeUiState, isLoading: Boolean, currentFeeSat: Long, currentFeeRate: Double,
            feeEstimates: Map<Int, Double>?, selectedFeeOption: FeeOption?, newFeeSat: Long, recipientAddress: String?,
            recipientAmount: Long, changeAvailable: Long, hasRbf: Boolean, needsKey: Boolean, tempWif: String?,
            tempWifValid: Boolean, tempWifError: String?, isBumping: Boolean, successTxId: String?, error: String?,
            keep: Int,
        ): BumpFeeUiState {
            // Bit i of keep maps to field i in declaration order. Keep 130047 has bits 0 to 16 set
            // except bit 10, so it replaces only needsKey, as the view model's constructor does.
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            // For a non-null field whose bit is clear, a null argument throws NullPointerException
            // through !!. tempWifError, successTxId and error are nullable, so a clear bit with
            // null resets them.
            return BumpFeeUiState(
                if (kept(0)) state.isLoading else isLoading,
                if (kept(1)) state.currentFeeSat else currentFeeSat,
                if (kept(2)) state.currentFeeRate else currentFeeRate,
                if (kept(3)) state.feeEstimates else feeEstimates!!,
                if (kept(4)) state.selectedFeeOption else selectedFeeOption!!,
                if (kept(5)) state.newFeeSat else newFeeSat,
                if (kept(6)) state.recipientAddress else recipientAddress!!,
                if (kept(7)) state.recipientAmount else recipientAmount,
                if (kept(8)) state.changeAvailable else changeAvailable,
                if (kept(9)) state.hasRbf else hasRbf,
                if (kept(10)) state.needsKey else needsKey,
                if (kept(11)) state.tempWif else tempWif!!,
                if (kept(12)) state.tempWifValid else tempWifValid,
                if (kept(13)) state.tempWifError else tempWifError,
                if (kept(14)) state.isBumping else isBumping,
                if (kept(15)) state.successTxId else successTxId,
                if (kept(16)) state.error else error,
            )
        }
    }
}
