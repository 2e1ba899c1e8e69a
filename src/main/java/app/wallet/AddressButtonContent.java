package app.wallet;

import app.lambdas.Composer;
import app.lambdas.EmptySlot;
import app.lambdas.MutableState;
import core.Unit;
import functions.AddressState;
import functions.ClickAction;
import material.ButtonComposable;

/**
 * Button content that remembers a ToggleAction built with variant 1 and draws a Button with it.
 */
public final class AddressButtonContent implements AddressState {
    public final String $label;
    public final ClickAction $onClick;
    public final MutableState $state;
    public final WalletViewModel2 $viewModel;

    public AddressButtonContent(WalletViewModel2 walletViewModel2, String str, ClickAction clickAction, MutableState mutableState) {
        this.$viewModel = walletViewModel2;
        this.$label = str;
        this.$onClick = clickAction;
        this.$state = mutableState;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing to redraw when the inputs are unchanged and skipping is allowed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group start must stay paired with endReplaceableGroup below on every path
            // through the else branch.
            composer.startReplaceableGroup(-924607199);
            WalletViewModel2 walletViewModel2 = this.$viewModel;
            // Bitwise | is used instead of || so every change check runs, even after an earlier
            // one reports a change.
            boolean zChanged = composer.changedInstance(walletViewModel2) | composer.changed(this.$label);
            ClickAction clickAction = this.$onClick;
            boolean zChanged2 = zChanged | composer.changed(clickAction);
            Object objRememberedValue = composer.rememberedValue();
            // The action is rebuilt only when a checked input changed or nothing is stored yet.
            // $state is not checked, so a new state on its own reuses the old action.
            if (zChanged2 || objRememberedValue == EmptySlot.INSTANCE) {
                objRememberedValue = new ToggleAction(walletViewModel2, this.$label, clickAction, this.$state, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            ClickAction clickAction2 = (ClickAction) objRememberedValue;
            composer.endReplaceableGroup(false);
            ButtonComposable.Button(clickAction2, null, false, null, null, null, null, null, null, ButtonDefaults.ADDRESS_BUTTON_CONTENT, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
