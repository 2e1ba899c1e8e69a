/*
 * Re-invokes the TransactionRow composable with the transaction, currency, balance, edit and
 * delete callbacks captured at construction, so it can serve as a two-argument composable
 * function.
 */
package app.wallet.ui2;

import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.UiHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import com.ixdevo.zagyvakey.data.model.BalanceCurrency;
import com.ixdevo.zagyvakey.data.model.Transaction;
import com.ixdevo.zagyvakey.data.model.WalletBalance;

import kotlin.Unit;

public final class TransactionDetailLambda implements Function2 {
    public final Transaction transaction;
    public final BalanceCurrency currency;
    public final WalletBalance balance;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final int flags;

    public TransactionDetailLambda(Transaction transaction, BalanceCurrency currency, WalletBalance balance, Function0 onEdit, Function0 onDelete, int flags) {
        this.transaction = transaction;
        this.currency = currency;
        this.balance = balance;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Integer)changed).getClass();
        // The changed argument above is only cast and dereferenced, so a wrong type or null fails
        // there, and its value plays no part; the stored flags, with the lowest bit set, pass
        // through updateChangedFlags to form TransactionRow's last argument.
        int n = ComposerSetters.updateChangedFlags(this.flags | 0x1);
        Unit unit = Unit.INSTANCE;
        UiHelpers.TransactionRow(this.transaction, this.currency, this.balance, this.onEdit, this.onDelete, composer2, n);

        return unit;
    }
}
