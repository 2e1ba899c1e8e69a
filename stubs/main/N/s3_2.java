// Hand-on for the shrunk build's N.s3_2.a: material3's Surface (JVM name Surface-T9BRK9s).
package N;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import compiled.Compiled;
import kotlin.jvm.functions.Function2;

public final class s3_2 {
    private s3_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        Compiled.call(SurfaceKt.class, "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation, shadowElevation,
                border, content, composer, changed, defaults);
    }
}
