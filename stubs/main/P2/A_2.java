// Hand-ons for the shrunk build's P2.A_2: L/M are compose-ui's stringResource (without and with
// format arguments) called with the composer; D is kotlin's mapOf(pairs).
package P2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class A_2 {
    private A_2() {
    }

    public static String L(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String M(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map D(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
