// Hand-on for material.DividerComposable.render: material3's indeterminate CircularProgressIndicator
// (JVM name CircularProgressIndicator-LxG7B9w: modifier, color, strokeWidth, trackColor, strokeCap)
// called with the composer.
package material;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compiled.Compiled;

public final class DividerComposable {
    private DividerComposable() {
    }

    public static void render(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed, int defaults) {
        Compiled.call(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", modifier, color, strokeWidth, trackColor, strokeCap,
                composer, changed, defaults);
    }
}
