package app.wallet;

import app.lambdas.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.UiHelpers;
import core.Unit;
import functions.AddressState;
import functions.ClickAction;
import functions.StringCallback;

/**
 * Redraws WalletListScreen with the captured view model, content and callbacks, using the Composer
 * it is given.
 */
public final class WalletScreenContent implements AddressState {
    public final int $$changed;
    public final AddressState $content;
    public final ClickAction $onAction;
    public final ClickAction $onBack;
    public final StringCallback $onEdit;
    public final ClickAction $onRefresh;
    public final WalletViewModel2 $viewModel;

    public WalletScreenContent(WalletViewModel2 walletViewModel2, AddressState addressState, ClickAction clickAction, ClickAction clickAction2, StringCallback stringCallback, ClickAction clickAction3, int i) {
        this.$viewModel = walletViewModel2;
        this.$content = addressState;
        this.$onBack = clickAction;
        this.$onAction = clickAction2;
        this.$onEdit = stringCallback;
        this.$onRefresh = clickAction3;
        this.$$changed = i;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the saved flags before they are forwarded. The second argument is
        // only null-checked, and a null throws.
        int iUpdateChangedFlags = ComposerSetters.updateChangedFlags(this.$$changed | 1);
        StringCallback stringCallback = this.$onEdit;
        ClickAction clickAction = this.$onRefresh;
        UiHelpers.WalletListScreen(this.$viewModel, this.$content, this.$onBack, this.$onAction, stringCallback, clickAction, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
