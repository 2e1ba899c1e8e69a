// Hand-on for material.ScaffoldLayout: material3's Scaffold (JVM name Scaffold-TvnljyQ) called with the composer.
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import compiled.Compiled;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    @SuppressWarnings("rawtypes")
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
                                int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets,
                                Function3 content, Composer composer, int changed, int defaults) {
        Compiled.call(ScaffoldKt.class, "Scaffold-TvnljyQ", modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
