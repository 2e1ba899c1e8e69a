// Hand-on for rowcolumn.RowScopeModifiers: a row child's weight (foundation-layout's RowScopeInstance,
// which Kotlin callers cannot name).
package rowcolumn;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopeModifiers {
    private RowScopeModifiers() {
    }

    public static Modifier weight(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
