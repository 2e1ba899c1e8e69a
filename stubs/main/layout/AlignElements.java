// The modifier element of ColumnScope.align(alignment) (foundation-layout keeps it internal, which
// only Kotlin callers outside it cannot reach).
package layout;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

final class AlignElements {
    private AlignElements() {
    }

    static Modifier horizontal(Alignment.Horizontal alignment) {
        return new HorizontalAlignElement(alignment);
    }
}
