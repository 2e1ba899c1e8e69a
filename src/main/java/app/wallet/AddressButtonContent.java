/*
 * Composable body for a button. On each call it either skips an unchanged group or draws a Button
 * with WalletFormSingletons.confirmButtonContent as its content. The Button's click action is a
 * remembered ToggleAction built over the view model, label, click callback and state.
 */
package app.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.ButtonComposable;

public final class AddressButtonContent implements Function2<Object, Object, Object> {
    public final String $label;
    public final Function0 $onClick;
    public final MutableState $state;
    public final WalletListViewModel $viewModel;

    public AddressButtonContent(WalletListViewModel viewModel, String label, Function0 onClick, MutableState state) {
        this.$viewModel = viewModel;
        this.$label = label;
        this.$onClick = onClick;
        this.$state = state;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing to redraw when the inputs are unchanged and skipping is allowed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            // Reached only when the low two bits equal 2 and skipping is on, for example an
            // argument of 6 (6 & 3 = 2); an argument of 3 always redraws.
            composer.skipToGroupEnd();
        } else {
            // Opens the group that holds the remembered action; endReplaceableGroup must close it
            // before the Button call.
            composer.startReplaceableGroup(-924607199);
            WalletListViewModel walletListViewModel = this.$viewModel;
            boolean zChanged = composer.changedInstance(walletListViewModel) | composer.changed(this.$label);
            Function0 clickAction = this.$onClick;
            boolean zChanged2 = zChanged | composer.changed(clickAction);
            Object objRememberedValue = composer.rememberedValue();
            // The action is rebuilt only when the view model, label or click callback changed, or
            // when nothing is stored yet. $state is not compared, so a new state alone keeps the
            // old ToggleAction.
            if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ToggleAction(walletListViewModel, this.$label, clickAction, this.$state, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 clickAction2 = (Function0) objRememberedValue;
            composer.endReplaceableGroup();
            ButtonComposable.Button(clickAction2, null, false, null, null, null, null, null, null, WalletFormSingletons.confirmButtonContent, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
