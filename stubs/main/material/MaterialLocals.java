// Material3's composition locals of the color scheme and typography (internal to Kotlin callers);
// material.MaterialLocals.localColorScheme of the written-out code.
package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;

public final class MaterialLocals {
    public static final CompositionLocal<ColorScheme> localColorScheme = ColorSchemeKt.getLocalColorScheme();

    private MaterialLocals() {
    }

    static CompositionLocal<ColorScheme> colorScheme() {
        return ColorSchemeKt.getLocalColorScheme();
    }

    static CompositionLocal<Typography> typography() {
        return TypographyKt.getLocalTypography();
    }
}
