// Hand-on for the shrunk build's N.a2_2.a: material3's indeterminate CircularProgressIndicator
// (JVM name CircularProgressIndicator-LxG7B9w).
package N;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compiled.Compiled;

public final class a2_2 {
    private a2_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
                         int changed, int defaults) {
        Compiled.call(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w", modifier, color, strokeWidth, trackColor,
                strokeCap, composer, changed, defaults);
    }
}
