/*
 * Holds the arguments of one CallbackRegistry.ActionButton call. When invoked with a Composer and
 * an Integer, it repeats that call with the same values and returns Unit.
 */
package app.wallet;

import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.CallbackRegistry;
import core.Unit;
import functions.AddressState;
import kotlin.jvm.functions.Function0;

public final class ActionButtonContent implements AddressState {
    public final int $$changed;
    public final String $label;
    public final Function0 $onClick;
    public final WalletListViewModel $viewModel;
    /**
     * Selects the switch branch in invoke; both branches make the same ActionButton call, so any
     * value gives the same output.
     */
    public final int variant;

    public ActionButtonContent(WalletListViewModel viewModel, String label, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer argument is only unboxed, so a non-Integer throws
                // ClassCastException. Bit 1 of the stored mask is then forced on, so a stored 4
                // reaches updateChangedFlags as 5.
                int iUpdateChangedFlags = ComposerSetters.updateChangedFlags(this.$$changed | 1);
                CallbackRegistry.ActionButton(this.$viewModel, this.$label, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposerSetters.updateChangedFlags(this.$$changed | 1);
                CallbackRegistry.ActionButton(this.$viewModel, this.$label, this.$onClick, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
