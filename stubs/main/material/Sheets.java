// Hand-on for material.Sheets: material3's rememberModalBottomSheetState and ModalBottomSheet (JVM
// name ModalBottomSheet-dYc4hso) called with the composer.
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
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

    /** The sheet state, with the changed and default masks first as the written-out call gives them. */
    public static SheetState rememberSheetState(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, defaults);
    }

    /**
     * ModalBottomSheet; sheetMaxWidth and tonalElevation in dp, colors raw. A null or zero argument
     * takes the library's default.
     */
    @SuppressWarnings("rawtypes")
    public static void modalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
                                        Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
                                        Function2 dragHandle, WindowInsets contentWindowInsets, ModalBottomSheetProperties properties,
                                        Function3 content, Composer composer, int changed, int changed1) {
        int defaults = (modifier == null ? 2 : 0) | (sheetState == null ? 4 : 0) | (sheetMaxWidth == 0.0f ? 8 : 0)
                | (shape == null ? 16 : 0) | (containerColor == 0L ? 32 : 0) | (contentColor == 0L ? 64 : 0)
                | (tonalElevation == 0.0f ? 128 : 0) | (scrimColor == 0L ? 256 : 0) | (dragHandle == null ? 512 : 0)
                | (contentWindowInsets == null ? 1024 : 0) | (properties == null ? 2048 : 0);
        Compiled.call(ModalBottomSheet_androidKt.class, "ModalBottomSheet-dYc4hso", onDismissRequest, modifier, sheetState, sheetMaxWidth,
                shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
                composer, changed, 0, defaults);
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
