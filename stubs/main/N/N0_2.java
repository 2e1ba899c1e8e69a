// Hand-on for the shrunk build's N.N0_2.a: material3's Icon of an ImageVector (JVM name Icon-ww6aTOc),
// tint as a raw color.
package N;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import compiled.Compiled;

public final class N0_2 {
    private N0_2() {
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
                         int changed, int defaults) {
        Compiled.call(IconKt.class, "Icon-ww6aTOc", imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
