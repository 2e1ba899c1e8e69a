// Hand-on for the shrunk build's N.v_2.c: ButtonDefaults.outlinedButtonColors(contentColor = color).
package N;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import compiled.Compiled;

public final class v_2 {
    private v_2() {
    }

    public static ButtonColors c(long contentColor, Composer composer) {
        // Mask 13 is 1 + 4 + 8, so bits 0, 2 and 3 make outlinedButtonColors ignore the 0L
        // placeholders and use its own defaults; only contentColor, bit 1, is taken as given.
        return (ButtonColors) Compiled.callOn(ButtonDefaults.INSTANCE, "outlinedButtonColors-ro_MJ88", 0L, contentColor, 0L, 0L,
                composer, 0, 13);
    }
}
