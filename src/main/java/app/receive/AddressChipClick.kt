package app.receive

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.update

/**
 * Click of the receive screen's address chips: kind 0 shows the static address, kind 1 the HD one.
 * The copied mark is cleared, since the shown address changes.
 */
class AddressChipClick(
    val viewModel: ReceiveViewModel,
    val copied: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableUiState.update { it.copy(useHd = kind == 1) }
        copied.value = false
    }
}
