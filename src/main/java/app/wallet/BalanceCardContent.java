/*
 * Captures every argument of one UiHelpers.WalletCard call. When invoked with a Composer, it calls
 * WalletCard again with the same wallet, balance, currency, amount, modifier and three callbacks,
 * plus an updated changed mask, then returns Unit.
 */
package app.wallet;

import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.UiHelpers;
import com.ixdevo.zagyvakey.data.db.WalletEntity;
import com.ixdevo.zagyvakey.data.model.BalanceCurrency;
import com.ixdevo.zagyvakey.data.model.WalletBalance;
import core.Unit;
import functions.AddressState;
import kotlin.jvm.functions.Function0;
import ui.Modifier;

public final class BalanceCardContent implements AddressState {
    public final float $amount;
    /**
     * Mask from the original call; invoke never alters it, so repeated invocations all start from
     * the same value.
     */
    public final int $$changed;
    public final WalletBalance $balance;
    public final BalanceCurrency $currency;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onDelete;
    public final Function0 $onEdit;
    public final WalletEntity $wallet;

    public BalanceCardContent(WalletEntity wallet, WalletBalance balance, BalanceCurrency currency, float amount, Modifier modifier, Function0 onClick, Function0 onDelete, Function0 onEdit, int changed) {
        this.$wallet = wallet;
        this.$balance = balance;
        this.$currency = currency;
        this.$amount = amount;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onDelete = onDelete;
        this.$onEdit = onEdit;
        this.$$changed = changed;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is only unboxed, and a non-Integer throws ClassCastException before
        // anything is drawn. Setting bit 1 turns a stored 0 into 1 and a stored 6 into 7 before
        // updateChangedFlags sees it.
        int iUpdateChangedFlags = ComposerSetters.updateChangedFlags(this.$$changed | 1);
        UiHelpers.WalletCard(this.$wallet, this.$balance, this.$currency, this.$amount, this.$modifier, this.$onClick, this.$onDelete, this.$onEdit, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
