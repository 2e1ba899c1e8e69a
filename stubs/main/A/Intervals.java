// The interval list behind the shrunk build's LazyListScope `a`: adding an interval is items(...).
package A;

import androidx.compose.foundation.lazy.LazyListScope;

public final class Intervals {
    private final LazyListScope scope;

    public Intervals(LazyListScope scope) {
        this.scope = scope;
    }

    @SuppressWarnings("unchecked")
    public void a(int count, f_2 interval) {
        scope.items(count, interval.key, interval.contentType, interval.item);
    }
}
