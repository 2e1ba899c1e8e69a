/*
 * Composable body that draws a Button showing WalletFormSingletons.WALLET_CARD_BUTTON_CONTENT. Its
 * click action is kept in a replaceable group and rebuilt only when the clipboard, text, scope or
 * message changes. Skippable calls jump to the group end instead.
 */
package app.wallet;

import androidx.compose.runtime.Composer;
import clipboard.CopyAction;
import core.Unit;
import functions.AddressState;
import kotlin.jvm.functions.Function0;
import material.ButtonComposable;
import androidx.compose.material3.SnackbarHostState;
import util.heap.FlowProvider;

/**
 * Button content that remembers a CopyTextAction built with variant 1.
 */
public final class WalletCardContent implements AddressState {
    public final String $text;
    public final SnackbarHostState $snackbarHostState;
    public final FlowProvider $scope;
    public final String $message;
    /**
     * Passed to CopyTextAction as its first argument and compared by instance, not by equality.
     */
    public final CopyAction $clipboard;

    public WalletCardContent(CopyAction clipboard, String text, FlowProvider scope, String message, SnackbarHostState snackbarHostState) {
        this.$clipboard = clipboard;
        this.$text = text;
        this.$scope = scope;
        this.$message = message;
        this.$snackbarHostState = snackbarHostState;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing to redraw when the inputs are unchanged and skipping is allowed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            // Taken only for masks whose low two bits are 2, for example 6 (6 & 3 = 2); a mask of
            // 3 or 7 always redraws.
            composer.skipToGroupEnd();
        } else {
            // Opens the group holding the remembered action. endReplaceableGroup below closes it,
            // and both must run on every call that is not skipped.
            composer.startReplaceableGroup(1282595357);
            CopyAction copyAction = this.$clipboard;
            // Objects are compared with changedInstance and strings with changed; any single true
            // result marks the action stale.
            boolean zChanged = composer.changedInstance(copyAction) | composer.changed(this.$text);
            FlowProvider flowProvider = this.$scope;
            boolean zChanged2 = zChanged | composer.changedInstance(flowProvider) | composer.changed(this.$message);
            Object objRememberedValue = composer.rememberedValue();
            // The snackbar host state is not among the checked inputs, so changing only it reuses the old
            // action.
            if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                // Variant 1 makes the action launch TextCopyCallback.
                objRememberedValue = new CopyTextAction(copyAction, this.$text, flowProvider, this.$snackbarHostState, this.$message, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 clickAction = (Function0) objRememberedValue;
            composer.endReplaceableGroup(false);
            // The rebuilt or reused action is the Button's first argument.
            ButtonComposable.Button(clickAction, null, false, null, null, null, null, null, null, WalletFormSingletons.WALLET_CARD_BUTTON_CONTENT, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
