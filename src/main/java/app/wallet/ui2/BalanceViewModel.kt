package app.wallet.ui2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.Transaction
import com.ixdevo.zagyvakey.data.model.WalletBalance
import com.ixdevo.zagyvakey.data.network.WalletApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The wallet detail's state: loading flag, balance (with prices), transactions, shown currency, error. */
data class BalanceDisplayState(
    val isLoading: Boolean,
    val balance: WalletBalance?,
    val transactions: List<Transaction>,
    @JvmField val currency: BalanceCurrency,
    val error: String?,
) {
    companion object {
        /** copy as the compiled Java code calls it: a set bit i of [keep] keeps field i of [state]. */
        @JvmStatic
        fun copy(
            state: BalanceDisplayState, isLoading: Boolean, balance: WalletBalance?, transactions: List<Transaction>?,
            currency: BalanceCurrency?, error: String?, keep: Int,
        ): BalanceDisplayState {
            fun kept(bit: Int) = keep and (1 shl bit) != 0
            return BalanceDisplayState(
                if (kept(0)) state.isLoading else isLoading,
                if (kept(1)) state.balance else balance,
                if (kept(2)) state.transactions else transactions!!,
                if (kept(3)) state.currency else currency!!,
                if (kept(4)) state.error else error,
            )
        }
    }
}

/** The wallet detail's view-model: balance, prices and transactions of [address] from [WalletApi]. */
class BalanceViewModel(app: Application, val address: String, currency: BalanceCurrency) : AndroidViewModel(app) {
    @JvmField
    val state = MutableStateFlow(BalanceDisplayState(true, null, emptyList(), currency, null))
    val uiState: StateFlow<BalanceDisplayState> = state

    init {
        viewModelScope.launch { load() }
    }

    /** Also the refresh button's body. Balance and transactions are applied together; a failed fetch keeps the earlier ones and shows the error. */
    suspend fun load() {
        state.update { it.copy(isLoading = true, error = null) }
        try {
            val balance = WalletApi.fetchWalletBalance(address)
            val transactions = WalletApi.fetchTransactions(address)
            state.update { it.copy(isLoading = false, balance = balance, transactions = transactions) }
        } catch (e: Exception) {
            state.update { it.copy(isLoading = false, error = e.message ?: e.toString()) }
        }
    }
}

/** The refresh button's coroutine body (launched in the view-model's scope). */
class LoadBalanceBlock(val viewModel: BalanceViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.load()
}
