/*
 * Stores the arguments of a CallbackRegistry.BalanceText call. When invoked, it calls BalanceText
 * again with them, the given Composer and the stored mask with bit 1 set.
 */
package app.wallet;

import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.CallbackRegistry;
import composable.ComposableLambda;
import core.Unit;
import functions.AddressState;

public final class BalanceTextContent implements AddressState {
    public final int $$changed;
    public final int $color;
    public final int $fontSize;
    public final ComposableLambda $key;
    public final String $label;
    public final String $subtitle;
    public final String $viewModel;

    /**
     * Parameters are stored in order: the lambda into $key, the two ints into $fontSize and
     * $color, and the last two strings into $subtitle and $viewModel.
     */
    public BalanceTextContent(ComposableLambda composableLambda, String str, int i, int i2, String str2, String str3, int i3) {
        this.$key = composableLambda;
        this.$label = str;
        this.$fontSize = i;
        this.$color = i2;
        this.$subtitle = str2;
        this.$viewModel = str3;
        this.$$changed = i3;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The getClass call above forces the Integer cast, so a null argument throws
        // NullPointerException. Here a stored mask of 2 becomes 3 before updateChangedFlags.
        int iUpdateChangedFlags = ComposerSetters.updateChangedFlags(this.$$changed | 1);
        ComposableLambda composableLambda = this.$key;
        String str = this.$subtitle;
        String str2 = this.$viewModel;
        CallbackRegistry.BalanceText(composableLambda, this.$label, this.$fontSize, this.$color, str, str2, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
