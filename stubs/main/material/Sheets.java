// Hand-on for material.Sheets: material3's modal bottom sheet and its state, called with the composer.
package material;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import compiled.Compiled;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Sheets {
    private Sheets() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded), its changed and default masks first. */
    public static SheetState rememberSheetState(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, defaults);
    }

    /**
     * ModalBottomSheet (JVM name ModalBottomSheet-dYc4hso). The compiled call passes $changed and
     * $changed1; every parameter it leaves null or zero (all but onDismissRequest, sheetState and
     * content) takes its default.
     */
    @SuppressWarnings("rawtypes")
    public static void modalSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Shape shape,
                                  long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle,
                                  Function2 contentWindowInsets, ModalBottomSheetProperties properties, Function3 content, Composer composer,
                                  int changed, int changed1) {
        Compiled.call(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso", onDismissRequest, modifier, sheetState, sheetMaxWidth, shape,
                containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content, composer,
                changed, changed1, 0xffa);
    }
}
