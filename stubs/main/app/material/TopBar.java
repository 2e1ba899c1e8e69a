// Hand-on for app.material.TopBar: material3's TopAppBar (JVM name TopAppBar-GHTll3U) called with the
// composer; the compiled call leaves out the scroll behavior (defaulted by its mask).
package app.material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compiled.Compiled;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBar {
    private TopBar() {
    }

    @SuppressWarnings("rawtypes")
    public static void show(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
                            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        Compiled.call(AppBarKt.class, "TopAppBar-GHTll3U", title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                null, composer, changed, defaults);
    }
}
