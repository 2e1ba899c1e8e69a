// Hand-on for the shrunk build's N.q_2.b: material3's TopAppBar (JVM name TopAppBar-GHTll3U). The
// shrunk form drops the scrollBehavior argument (always null; its $default bit is in the mask).
package N;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compiled.Compiled;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class q_2 {
    private q_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void b(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
                         WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        Compiled.call(AppBarKt.class, "TopAppBar-GHTll3U", title, modifier, navigationIcon, actions, expandedHeight, windowInsets,
                colors, null, composer, changed, defaults | 128);
    }
}
