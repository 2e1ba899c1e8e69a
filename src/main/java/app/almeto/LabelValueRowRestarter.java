/*
 * Stores one label-and-value row's arguments and composes that row each time it is invoked with a
 * composer. The index picks between two renderers, and whichever is called gets the stored changed
 * bits with bit 0 set. The changed argument it receives is only cast and dereferenced, so its
 * value goes unused, but a null there throws.
 */
package app.almeto;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import app.ui.common.UiHelpers;
import app.ui.common.UiHelpers2;

public final class LabelValueRowRestarter implements Function2 {

    public final int index;
    public final String label;
    public final String value;
    public final long valueColor;
    public final int changed;
    public final int defaults;

    /**
     * index is the last constructor argument. For example, the arguments (l, v, c, 6, 0, 1) render
     * LabelValueRow and hand 7 to Q.d_2.U.
     */
    public LabelValueRowRestarter(String label, String value, long valueColor, int changed, int defaults, int index) {
        this.index = index;
        this.label = label;
        this.value = value;
        this.valueColor = valueColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Index 0 renders detailRow and every other index renders LabelValueRow. Both receive the same
     * label, value, valueColor and defaults.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on, so changed 6 becomes 7 before Q.d_2.U.
                UiHelpers2.detailRow(this.label, this.value, this.valueColor, composer, Q.d_2.U(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UiHelpers.LabelValueRow(this.label, this.value, this.valueColor, composer2, Q.d_2.U(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
