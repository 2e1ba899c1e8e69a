// Hand-on for the shrunk build's P2.v_2.a: kotlin's empty list (emptyList()).
package P2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    private v_2() {
    }

    @SuppressWarnings("rawtypes")
    public static final List a = CollectionsKt.emptyList();
}
