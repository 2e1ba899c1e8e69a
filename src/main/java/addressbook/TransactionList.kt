package addressbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.almeto.WalletContent
import app.ui.common.UiHelpers
import app.wallet.ui2.BalanceDisplayState
import app.wallet.ui2.BalanceViewModel
import app.wallet.ui2.ButtonContents
import app.wallet.ui2.CurrencyToggleAction
import app.wallet.ui2.TransactionItemLambda
import com.ixdevo.zagyvakey.data.model.Transaction

/**
 * The wallet detail's content (UiHelpers.TransactionsScreen's scaffold body, given to it as the block
 * TransactionListContent): the balance card,
 * whose tap cycles the currency, the load error, and the transactions (a row opens its details), or
 * a note while there are none.
 */
class TransactionList(
    val uiState: State<*>,
    val viewModel: BalanceViewModel,
    val navController: NavHostController,
    val walletId: String,
    val selectedTransaction: MutableState<*>,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // collectAsState's state is a MutableState underneath; the row content takes it so.
        val balanceState = uiState as MutableState<BalanceDisplayState>
        val state = balanceState.value
        val onCurrency = remember(viewModel) { CurrencyToggleAction(viewModel, 1) as () -> Unit }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item { UiHelpers.TransactionsStateCard(state, onCurrency, currentComposer, 0) }
            if (state.error != null) {
                item { WalletContent(balanceState, 2)(this) }
            }
            if (!state.isLoading && state.transactions.isEmpty()) {
                item { ButtonContents.itemLabel(this, currentComposer, 0) }
            }
            val transactions = state.transactions
            items(transactions.size) { index ->
                TransactionItemLambda(transactions, navController, walletId, balanceState, selectedTransaction as MutableState<Transaction?>)(this, index)
            }
        }
    }
}
