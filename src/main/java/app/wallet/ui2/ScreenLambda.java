/*
 * Replays one of two screen composables with the arguments captured at construction, picked by
 * mode: the constructor taking a navigation controller sets mode 0 for TransactionsScreen, and the
 * one taking callbacks sets mode 1 for addressInputCard. The shared Object fields hold different
 * types in each mode and are cast back in invoke.
 */
package app.wallet.ui2;

import androidx.navigation.NavHostController;

import app.fonts.SendScreens;
import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.UiHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ixdevo.zagyvakey.data.model.BalanceCurrency;

import kotlin.Unit;

public final class ScreenLambda implements Function2 {
    public final int mode;
    public final Object onSelect, payload, onConfirm, onDismiss;
    public final boolean enabled;
    public final int index;
    public final String title;

    /**
     * Mode 0 stores the second string in payload, the controller in onConfirm, the currency in
     * onDismiss and the view model in onSelect.
     */
    public ScreenLambda(final String title, final String s, final NavHostController item, final BalanceCurrency balanceCurrency, final boolean enabled, final BalanceViewModel balanceViewModel, final int index) {
        this.mode = 0;
        this.title = title;
        this.payload = s;
        this.onConfirm = item;
        this.onDismiss = balanceCurrency;
        this.enabled = enabled;
        this.onSelect = balanceViewModel;
        this.index = index;
    }
    
    /**
     * Mode 1 stores the string callback in payload and each Function0 in the field of its own
     * name.
     */
    public ScreenLambda(final String title, final boolean enabled, final Function1 stringCallback, final Function0 onConfirm, final Function0 onDismiss, final Function0 onSelect, final int index) {
        this.mode = 1;
        this.title = title;
        this.enabled = enabled;
        this.payload = stringCallback;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.index = index;
    }
        
        public final Object invoke(Object composer1, Object i) {
            switch (this.mode) {
                case 0: {
                    Composer composer2 = (Composer)composer1;
                    ((Integer)i).getClass();
                    // The changed argument above is only cast to Integer, so a wrong type or null
                    // fails there, and its value is not used; the stored index, with its lowest
                    // bit set, goes through updateChangedFlags to give the flags passed to the
                    // screen.
                    int n = ComposerSetters.updateChangedFlags(this.index | 0x1);
                    Unit unit = Unit.INSTANCE;
                    UiHelpers.TransactionsScreen(this.title, (String)this.payload, (NavHostController)this.onConfirm, (BalanceCurrency)this.onDismiss, this.enabled, (BalanceViewModel)this.onSelect, composer2, n);
                    return unit;
                }
                    
                default: {
                    Composer composer3 = (Composer)composer1;
                    ((Integer)i).intValue();
                    int integerUpdate = ComposerSetters.updateChangedFlags(this.index | 0x1);
                    Unit unit = Unit.INSTANCE;
                    SendScreens.addressInputCard(this.title, this.enabled, (Function1)this.payload, (Function0)this.onConfirm, (Function0)this.onDismiss, (Function0)this.onSelect, composer3, integerUpdate);
                    return unit;
                }
            }
        }
}
