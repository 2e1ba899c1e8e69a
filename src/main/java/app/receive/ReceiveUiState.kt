/*
 * Immutable receive-page snapshot, changed by copy or full replacement.
 */
package app.receive

data class ReceiveUiState(
    val staticAddress: String,
    val hdAddress: String?,
    val hdIndex: Int,
    val useHd: Boolean,
    val isHdAvailable: Boolean
)
