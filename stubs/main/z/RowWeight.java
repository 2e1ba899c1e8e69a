// The value behind the shrunk build's z.T_2.a(weight): RowScope's Modifier.weight(weight) on the
// empty Modifier (the compiled code calls it outside the row's scope object).
package z;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeight {
    public static final RowWeight INSTANCE = new RowWeight();

    private RowWeight() {
    }

    public Modifier a(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
