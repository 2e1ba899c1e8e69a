package app.wallet;

import app.lambdas.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.CallbackRegistry;
import core.Unit;
import functions.AddressState;

/**
 * Redraws ConstantText with the captured text, font size and color; $viewModel holds the text
 * string.
 */
public final class ConstantTextContent implements AddressState {
    public final int $$changed;
    public final int $color;
    public final int $fontSize;
    public final String $viewModel;

    public ConstantTextContent(String str, int i, int i2, int i3) {
        this.$viewModel = str;
        this.$fontSize = i;
        this.$color = i2;
        this.$$changed = i3;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only $$changed gets bit 1 set; font size and color pass through unchanged.
        int iUpdateChangedFlags = ComposerSetters.updateChangedFlags(this.$$changed | 1);
        int i = this.$fontSize;
        int i2 = this.$color;
        CallbackRegistry.ConstantText(this.$viewModel, i, i2, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
