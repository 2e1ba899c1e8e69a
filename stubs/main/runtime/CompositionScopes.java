// The composition's coroutine scope as rememberCoroutineScope makes it (the runtime's function is
// published for inline use only, which Kotlin callers outside the runtime cannot call).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

final class CompositionScopes {
    private CompositionScopes() {
    }

    static CoroutineScope create(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
