// Hand-on for the shrunk build's Y.f_2.b: rememberComposableLambda (a tracked composable lambda).
package Y;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Function2 b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
