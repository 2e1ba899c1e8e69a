package app.wallet.ui2;

import app.lambdas.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.UiHelpers;

import app.functions.AddressState;
import app.functions.ClickAction;

import com.ixdevo.zagyvakey.data.model.BalanceCurrency;
import com.ixdevo.zagyvakey.data.model.Transaction;
import com.ixdevo.zagyvakey.data.model.WalletBalance;

import app.core.Unit;

/**
 * Captures the arguments of one amount-text call so the same call can run again later.
 */
public final class TransactionDetailLambda implements AddressState {
    public final Transaction transaction;
    public final BalanceCurrency currency;
    public final WalletBalance balance;
    public final ClickAction onEdit;
    public final ClickAction onDelete;
    public final int flags;

    public TransactionDetailLambda(Transaction t, BalanceCurrency bc, WalletBalance wb, ClickAction onEdit, ClickAction onDelete, int flags) {
        this.transaction = t;
        this.currency = bc;
        this.balance = wb;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        ((Integer)changed).getClass();
        // The incoming value is only checked for null. The stored flags, with bit 0 set, are
        // forwarded instead.
        int n = ComposerSetters.updateChangedFlags(this.flags | 0x1);
        Unit unit = Unit.INSTANCE;
        UiHelpers.TransactionAmountText(this.transaction, this.currency, this.balance, this.onEdit, this.onDelete, composer2, n);

        return unit;
    }
}
