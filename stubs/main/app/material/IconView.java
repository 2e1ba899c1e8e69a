// Hand-on for app.material.IconView: material3's Icon of an ImageVector (JVM name Icon-ww6aTOc) called with the composer.
package app.material;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import compiled.Compiled;

public final class IconView {
    private IconView() {
    }

    public static void show(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Compiled.call(IconKt.class, "Icon-ww6aTOc", icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
