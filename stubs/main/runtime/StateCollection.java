// compose-runtime's StateFlow.collectAsState() called with the composer (for runtime.RuntimeHelpers).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

final class StateCollection {
    private StateCollection() {
    }

    static <T> State<T> collect(StateFlow<T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
