/*
 * A no-argument action that writes a fixed Boolean into one MutableState, with kind choosing the
 * value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggleAction implements Function0 {
    public final int kind;
    public final MutableState visible;

    public VisibilityToggleAction(MutableState visible, int kind) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 3 write true; 1, 2, 4 and every other kind write false, so kind 5, used
        // by SettingsScreenContent's default branch, writes false. The write is unconditional, so
        // invoking twice gives the same result as once.
        switch (this.kind) {
            case 0:
                this.visible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.visible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.visible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.visible.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.visible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                this.visible.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
