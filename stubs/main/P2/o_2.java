// Hand-on for the shrunk build's P2.o_2.U: kotlin's collectionSizeOrDefault (a list's starting capacity).
package P2;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    @SuppressWarnings("rawtypes")
    public static int U(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
