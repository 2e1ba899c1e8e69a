package app.wallet

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A kind of 0 renames the wallet to the String held in valueState. Any other kind makes the wallet
 * watch-only and sets valueState to false.
 */
internal class ToggleAction(
    private val presenter: WalletViewModel2,
    private val name: String,
    private val onDone: () -> Unit,
    private val valueState: MutableState<Any?>,
    private val actionKind: Int
) : () -> Unit {
    override fun invoke() {
        when (actionKind) {
            0 -> {
                // With kind 0, valueState must hold a String or this cast throws.
                val value = valueState.value as String
                presenter.viewModelScope.launch { presenter.renameWallet(name, value) }
                // onDone runs right after launch, before the rename finishes.
                onDone.invoke()
            }
            else -> {
                presenter.viewModelScope.launch { presenter.makeWatchOnlyWallet(name) }
                valueState.value = false
                onDone.invoke()
            }
        }
    }
}
