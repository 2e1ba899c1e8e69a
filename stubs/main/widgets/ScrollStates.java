// foundation's rememberScrollState called with the composer (for widgets.WidgetHelpers).
package widgets;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

final class ScrollStates {
    private ScrollStates() {
    }

    static ScrollState remember(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
