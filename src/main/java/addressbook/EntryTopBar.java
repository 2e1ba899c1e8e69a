package addressbook;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bar content of the contact form: kind 0 shows the add or edit title and a close button that
 * calls onDismiss.
 */
public final class EntryTopBar implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Function0<Unit> onDismiss;
    public final boolean isEditing;

    public EntryTopBar(int kind, Function0<Unit> onDismiss, boolean isEditing) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.isEditing = isEditing;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EntryPartsKt.EntryFormTopBar(isEditing, onDismiss, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
