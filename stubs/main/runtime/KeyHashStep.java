// The "set composite key hash" step of a layout node, as the shrunk build outlined it (see
// org.bouncycastle.jcajce.provider.asymmetric.mldsa.a): remember the hash and apply it to the node.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class KeyHashStep {
    private KeyHashStep() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Composer composer, int hash, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
