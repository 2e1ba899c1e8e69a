package app.wallet;

import app.lambdas.Composer;
import app.lambdas.EmptySlot;
import clipboard.CopyAction;
import core.Unit;
import functions.AddressState;
import functions.ClickAction;
import material.ButtonComposable;
import material.NetworkType;
import util.heap.FlowProvider;

/**
 * Button content that remembers a CopyTextAction built with variant 1. $viewModel holds the
 * copy action and $onClick the network type.
 */
public final class WalletCardContent implements AddressState {
    public final String $label;
    public final NetworkType $onClick;
    public final FlowProvider $scope;
    public final String $subtitle;
    public final CopyAction $viewModel;

    public WalletCardContent(CopyAction copyAction, String str, FlowProvider flowProvider, String str2, NetworkType networkType) {
        this.$viewModel = copyAction;
        this.$label = str;
        this.$scope = flowProvider;
        this.$subtitle = str2;
        this.$onClick = networkType;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing to redraw when the inputs are unchanged and skipping is allowed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1282595357);
            CopyAction copyAction = this.$viewModel;
            // Bitwise | is used so every change check runs, even after an earlier one reports a
            // change.
            boolean zChanged = composer.changedInstance(copyAction) | composer.changed(this.$label);
            FlowProvider flowProvider = this.$scope;
            boolean zChanged2 = zChanged | composer.changedInstance(flowProvider) | composer.changed(this.$subtitle);
            Object objRememberedValue = composer.rememberedValue();
            // The network type is not among the checked inputs, so changing only it reuses the old
            // action.
            if (zChanged2 || objRememberedValue == EmptySlot.INSTANCE) {
                // Variant 1 makes the action launch TextCopyCallback.
                objRememberedValue = new CopyTextAction(copyAction, this.$label, flowProvider, this.$onClick, this.$subtitle, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            ClickAction clickAction = (ClickAction) objRememberedValue;
            composer.endReplaceableGroup(false);
            ButtonComposable.Button(clickAction, null, false, null, null, null, null, null, null, WalletFormSingletons.WALLET_CARD_BUTTON_CONTENT, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
