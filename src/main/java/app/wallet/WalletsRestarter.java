/*
 * Keeps the arguments of a UiHelpers.WalletsScreen call. When invoked with a Composer, it calls
 * WalletsScreen again with the same view model, content, navigation controller and callbacks plus
 * an updated changed mask.
 */
package app.wallet;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.lambdas.ComposerSetters;
import app.ui.common.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletsRestarter implements Function2<Object, Object, Object> {
    public final int $$changed;
    public final Function2 $content;
    public final Function0 $onAction;
    public final NavHostController $onBack;
    public final Function1 $onEdit;
    public final Function0 $onRefresh;
    public final WalletListViewModel $viewModel;

    public WalletsRestarter(WalletListViewModel viewModel, Function2 content, NavHostController onBack, Function0 onAction, Function1 onEdit, Function0 onRefresh, int changed) {
        this.$viewModel = viewModel;
        this.$content = content;
        this.$onBack = onBack;
        this.$onAction = onAction;
        this.$onEdit = onEdit;
        this.$onRefresh = onRefresh;
        this.$$changed = changed;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The boxed argument is only null-checked through getClass above, and its value is never
        // read. Bit 1 is set on the stored mask, so a stored 0 becomes 1.
        int iUpdateChangedFlags = ComposerSetters.updateChangedFlags(this.$$changed | 1);
        Function1 stringCallback = this.$onEdit;
        Function0 clickAction = this.$onRefresh;
        UiHelpers.WalletsScreen(this.$viewModel, this.$content, this.$onBack, this.$onAction, stringCallback, clickAction, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
