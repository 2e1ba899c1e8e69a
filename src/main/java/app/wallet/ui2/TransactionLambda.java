/*
 * Replays one of four composables from arguments held in three generic Object fields, chosen by
 * mode: 0 the transaction details sheet, 1 the receive screen, 2 the picker dialog, and any other
 * value the wallet content. The general constructor takes the mode as given, while the view-model
 * constructor fixes mode 3. Each branch casts the fields back to the types its target expects.
 */
package app.wallet.ui2;

import androidx.navigation.NavHostController;

import app.fonts.SendScreens;
import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.receive.ReceiveViewModel;
import app.ui.common.CallbackRegistry;
import app.ui.common.UiHelpers;
import app.wallet.WalletListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ixdevo.zagyvakey.data.model.Transaction;
import com.ixdevo.zagyvakey.data.model.WalletBalance;

import java.util.List;

import kotlin.Unit;

public final class TransactionLambda implements Function2 {
    public final int index;
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * The field order must match the chosen mode's target, since invoke casts first, second and
     * third to that target's parameter types; a mismatch fails with ClassCastException.
     */
    public TransactionLambda(final Object first, final Object second, final Object third, final int index, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    public TransactionLambda(final WalletListViewModel walletListViewModel, final Function0 onRetry, final Function0 onNavigateBack, final int index) {
        this.mode = 3;
        this.first = walletListViewModel;
        // onRetry goes into third and onNavigateBack into second; the default branch reads them
        // back in that swapped order, so WalletContent receives onRetry first.
        this.third = onRetry;
        this.second = onNavigateBack;
        this.index = index;
    }

        public final Object invoke(Object composer1, Object i) {
            int aInteger = this.mode;
            Composer composer2 = (Composer)composer1;
            // The cast happens before the switch, so a non-Integer changed argument fails in every
            // mode.
            Integer iValue = (Integer)i;

            switch (aInteger) {
                case 0: {
                    iValue.intValue();
                    // Each branch sets the lowest bit of the stored index and passes it through
                    // updateChangedFlags as its target's last argument.
                    int uInt = ComposerSetters.updateChangedFlags(this.index | 0x1);
                    Unit unit = Unit.INSTANCE;
                    UiHelpers.TransactionDetailsSheet((Transaction)this.first, (WalletBalance)this.second, (Function0)this.third, composer2, uInt);
                    return unit;
                }

                case 1: {
                    iValue.getClass();
                    int uInt2 = ComposerSetters.updateChangedFlags(this.index | 0x1);
                    Unit unit = Unit.INSTANCE;
                    CallbackRegistry.ReceiveScreen((String)this.first, (NavHostController)this.second, (ReceiveViewModel)this.third, composer2, uInt2);
                    return unit;
                }
                    
                case 2: {
                    iValue.intValue();
                    int uInt3 = ComposerSetters.updateChangedFlags(this.index | 0x1);
                    Unit unit = Unit.INSTANCE;
                    SendScreens.pickerDialog((List)this.first, (Function1)this.second, (Function0)this.third, composer2, uInt3);
                    return unit;
                }

                default: {
                    iValue.getClass();
                    int uInt4 = ComposerSetters.updateChangedFlags(this.index | 0x1);
                    WalletListViewModel vm = (WalletListViewModel)this.first;
                    Function0 crt1 = (Function0)this.third;
                    Function0 crt2 = (Function0)this.second;
                    Unit unit = Unit.INSTANCE;
                    CallbackRegistry.WalletContent(vm, crt1, crt2, composer2, uInt4);
                    return unit;
                }
            }
        }
}
