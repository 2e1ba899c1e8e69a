package app.swap

import com.ixdevo.zagyvakey.crypto.Bolt11Invoice

/**
 * Fields ending in Sat hold satoshi amounts; loadInvoiceDetails sets invoice and fees only on success.
 */
data class LightningPayUiState(
    val invoice: Bolt11Invoice?,
    val feePercent: Double,
    val boltzMinerFeeSat: Long,
    val lockupFeeSat: Long,
    val expectedAmount: Long,
    val swapId: String,
    val lockupAddress: String,
    val status: SwapStatus,
    val error: String?,
    val needsKey: Boolean,
    val tempWif: String,
    val tempWifValid: Boolean,
    val tempWifError: String?,
    val successTxId: String?
) {
    /** What the wallet pays in all: the invoice amount, the swap service's fees and the lockup fee. */
    val totalSat: Long?
        get() = invoice?.amountSat?.let { amount ->
            amount + Math.ceil(amount * feePercent / 100).toLong() + boltzMinerFeeSat + lockupFeeSat
        }
}
