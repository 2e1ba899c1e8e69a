// Hand-on for the shrunk build's Y.f_2.b: rememberComposableLambda (a tracked composable lambda),
// typed as whatever function type the caller hands it to (a ComposableLambda is each of them).
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings("unchecked")
    public static <F> F b(int key, Object block, Composer composer) {
        return (F) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
