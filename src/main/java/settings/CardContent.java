package settings;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Card content of the settings screen: kind 6 is the expandable card of the services the app
 * talks to, each address with a copy button.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final int kind;
    public final ClipboardManager clipboard;
    public final MutableState expanded;

    public CardContent(int kind, ClipboardManager clipboard, MutableState expanded) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.expanded = expanded;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsPartsKt.ServicesCard(clipboard, expanded, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
