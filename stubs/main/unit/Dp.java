// Hand-on for unit.Dp.sp: a TextUnit in sp as the compiled code passes it (its packed long).
package unit;

import androidx.compose.ui.unit.TextUnitKt;

public final class Dp {
    private Dp() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
