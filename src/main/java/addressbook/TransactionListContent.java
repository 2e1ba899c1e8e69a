/*
 * Adapts TransactionList to the padding, composer and changed function type, so it can serve as a
 * scaffold body block.
 */
package addressbook;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import app.wallet.ui2.BalanceViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The wallet detail's scaffold body (TransactionListContent): TransactionList as a composable lambda block. */
public final class TransactionListContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final TransactionList list;

    @SuppressWarnings("rawtypes")
    public TransactionListContent(State uiState, BalanceViewModel viewModel, NavHostController navController, String walletId,
                                  MutableState selectedTransaction) {
        // The list is built once per instance, so every invoke reads the same state, view model,
        // controller, wallet id and selection.
        this.list = new TransactionList(uiState, viewModel, navController, walletId, selectedTransaction);
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // The caller's changed bits are dropped and 0 is passed, so TransactionList gets no hint
        // that the padding is unchanged.
        list.invoke(padding, composer, 0);
        return Unit.INSTANCE;
    }
}
