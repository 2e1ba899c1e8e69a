// Hand-on for shared.SharedHelpers: sp, a TextUnit as the compiled code passes it (its packed long).
package shared;

import androidx.compose.ui.unit.TextUnitKt;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
