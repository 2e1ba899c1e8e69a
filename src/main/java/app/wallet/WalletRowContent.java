/*
 * Stores the arguments of a CallbackRegistry.WalletRow call. When invoked with a Composer, it
 * makes that call again and returns Unit.
 */
package app.wallet;

import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.CallbackRegistry;
import core.Unit;
import functions.AddressState;
import kotlin.jvm.functions.Function0;

public final class WalletRowContent implements AddressState {
    public final int $$changed;
    public final int $$default;
    public final Function0 $label;
    public final Function0 $onSend;
    public final String $viewModel;
    public final WalletListViewModel $wallet;

    /**
     * The second parameter lands in $onSend, the string in $viewModel and the fourth parameter in
     * $label; invoke passes them back in that same order.
     */
    public WalletRowContent(WalletListViewModel walletListViewModel, Function0 clickAction, String str, Function0 clickAction2, int i, int i2) {
        this.$wallet = walletListViewModel;
        this.$onSend = clickAction;
        this.$viewModel = str;
        this.$label = clickAction2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed mask gets bit 1 set (for example, 8 becomes 9); the default mask is
        // passed on unchanged.
        int iUpdateChangedFlags = ComposerSetters.updateChangedFlags(this.$$changed | 1);
        Function0 clickAction = this.$label;
        int i = this.$$default;
        CallbackRegistry.WalletRow(this.$wallet, this.$onSend, this.$viewModel, clickAction, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
