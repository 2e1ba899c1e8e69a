// Hand-ons for the shrunk build's P2.m_2: kotlin collections helpers (v0 toSet, l0 plus, b0 first).
package P2;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {
    }

    public static Set v0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List l0(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static Object b0(List items) {
        return CollectionsKt.first(items);
    }
}
