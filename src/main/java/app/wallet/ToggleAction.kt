/*
 * Runs one of two wallet actions as a callback with no arguments, chosen by actionKind: rename the
 * wallet or make it watch-only. The work is launched in the view model's scope, and onDone runs
 * right after launching, before that work finishes.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ToggleAction(
    private val viewModel: WalletListViewModel,
    private val address: String,
    private val onDone: () -> Unit,
    private val valueState: MutableState<Any?>,
    private val actionKind: Int
) : () -> Unit {
    override fun invoke() {
        when (actionKind) {
            // The cast throws unless valueState holds a String. The name is read before the
            // launch, so later edits do not change it.
            0 -> {
                val value = valueState.value as String
                viewModel.viewModelScope.launch { viewModel.renameWallet(address, value) }
                onDone.invoke()
            }
            else -> {
                viewModel.viewModelScope.launch { viewModel.makeWatchOnlyWallet(address) }
                // Resetting to false happens at once, not after the conversion completes.
                valueState.value = false
                onDone.invoke()
            }
        }
    }
}
