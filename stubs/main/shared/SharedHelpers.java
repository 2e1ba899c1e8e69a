// Hand-on for shared.SharedHelpers: sp, a TextUnit as the compiled code passes it (its packed long);
// sh.calvin.reorderable's rememberReorderableLazyListState (JVM name with a hash suffix) called with the
// composer, its padding, threshold and scroller left to their defaults.
package shared;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import compiled.Compiled;
import kotlin.jvm.functions.Function4;
import sh.calvin.reorderable.ReorderableLazyListKt;
import sh.calvin.reorderable.ReorderableLazyListState;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    @SuppressWarnings("rawtypes")
    public static ReorderableLazyListState rememberReorder(LazyListState listState, Function4 onMove, Composer composer) {
        return (ReorderableLazyListState) Compiled.call(ReorderableLazyListKt.class, "rememberReorderableLazyListState-TN_CM5M",
                listState, null, 0f, null, onMove, composer, 0, 14);
    }
}
