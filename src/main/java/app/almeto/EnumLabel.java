/*
 * Draws the text label for one FeeOption through z3_2.b. The string comes from a map, and the enum
 * constant's name is used when the map gives none. Both switch branches run the same code, so the
 * index changes nothing that is drawn.
 */
package app.almeto;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import N.z3_2;

import app.fees.FeeOption;

import java.util.Map;

public final class EnumLabel implements Function2 {

    public final int index;
    /**
     * Typed as Object but cast to Map on each draw; if the looked-up value is not a String, the
     * cast in invoke throws ClassCastException.
     */
    public final Object labels;
    public final FeeOption option;

    public EnumLabel(Map map, FeeOption feeOption, int index) {
        this.index = index;
        this.labels = map;
        this.option = feeOption;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A missing key and a key mapped to null both show the name; for example, an
                    // empty map with FeeOption.FAST shows FAST.
                    String label = (String) ((Map) this.labels).get(this.option);
                    z3_2.b(label == null ? this.option.name() : label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String label2 = (String) ((Map) this.labels).get(this.option);
                    z3_2.b(label2 == null ? this.option.name() : label2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
