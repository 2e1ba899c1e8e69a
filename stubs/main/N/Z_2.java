// Hand-on for the shrunk build's N.Z_2.d: material3's IconButton as the shrunk build calls it: nine
// arguments and no $default mask (onClick, modifier, enabled, then slots that are all null at the one
// call site; the last is the icon content). Null slots take IconButton's defaults; without content it
// draws an empty button.
package N;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Z_2 {
    private Z_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, IconButtonColors colors,
                         MutableInteractionSource interactionSource, Object unused5, Object unused6, Object unused7,
                         Function2 content, Composer composer, int changed) {
        Function2 body = content != null ? content : (Function2) (c, ch) -> Unit.INSTANCE;
        int defaults = (modifier == null ? 2 : 0) | 4 | (colors == null ? 8 : 0) | (interactionSource == null ? 16 : 0);
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, body, composer, changed & 0x1ff, defaults);
    }
}
