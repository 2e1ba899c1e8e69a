/*
 * Invocation takes a Composer and an Integer, ignores the Integer's value, and passes the four
 * stored values plus an adjusted mask to CallbackRegistry.ConstantText.
 */
package app.wallet;

import androidx.compose.runtime.Composer;
import app.lambdas.ComposerSetters;
import app.ui.common.CallbackRegistry;
import core.Unit;
import functions.AddressState;

/**
 * Redraws ConstantText with the captured text, font size and color.
 */
public final class ConstantTextContent implements AddressState {
    public final int $$changed;
    public final int $color;
    public final int $fontSize;
    public final String $text;

    public ConstantTextContent(String text, int fontSize, int color, int changed) {
        this.$text = text;
        this.$fontSize = fontSize;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override // functions.AddressState
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // getClass above serves only as a null check on the boxed argument, and null throws
        // NullPointerException. Bit 1 is then set on the stored mask, so a stored 2 becomes 3.
        int iUpdateChangedFlags = ComposerSetters.updateChangedFlags(this.$$changed | 1);
        int i = this.$fontSize;
        int i2 = this.$color;
        CallbackRegistry.ConstantText(this.$text, i, i2, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
