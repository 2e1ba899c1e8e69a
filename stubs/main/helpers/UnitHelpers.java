// Hand-on for helpers.UnitHelpers: Int.sp as the raw TextUnit value the written-out code passes on.
package helpers;

import androidx.compose.ui.unit.TextUnitKt;

public final class UnitHelpers {
    private UnitHelpers() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
