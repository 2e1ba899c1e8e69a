// Hand-on for the shrunk build's N.d2_2.a: material3's RadioButton. The shrunk form has no modifier
// and no $default mask (every call leaves modifier, enabled, colors and interactionSource at their
// defaults, so the enabled/colors/interactionSource arguments are placeholders).
package N;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class d2_2 {
    private d2_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void a(boolean selected, Function0 onClick, boolean enabled, RadioButtonColors colors,
                         MutableInteractionSource interactionSource, Composer composer, int changed) {
        RadioButtonKt.RadioButton(selected, onClick, null, enabled, colors, interactionSource, composer, changed, 4 | 8 | 16 | 32);
    }
}
