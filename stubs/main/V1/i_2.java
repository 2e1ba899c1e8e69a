// Hand-ons for the shrunk build's V1.i_2: a0 Modifier.verticalScroll(state), Q rememberScrollState()
// called with the composer, e BorderStroke(width dp, raw color) (JVM name BorderStroke-cXLIe8U).
package V1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compiled.Compiled;

public final class i_2 {
    private i_2() {
    }

    public static Modifier a0(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState Q(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static BorderStroke e(float width, long color) {
        return (BorderStroke) Compiled.call(BorderStrokeKt.class, "BorderStroke-cXLIe8U", width, color);
    }
}
