// Hand-on for lambdas.ComposableLambdas: rememberComposableLambda (a tracked composable lambda).
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // Fixes tracked to true and the changed bits to 0, where the library takes both from the
        // caller.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
