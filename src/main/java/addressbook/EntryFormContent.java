/*
 * Wraps the contact form's body as a function of padding, composer and changed bits, so it can be
 * handed on as scaffold content. The constructor only stores its sixteen arguments. invoke works
 * out whether the padding changed and skips when the composer allows it. Otherwise it calls
 * ContactDetailsContent with the padding, every stored value in field order, and the padding's
 * changed bits.
 */
package addressbook;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import app.ui.AddressBookViewModel;
import app.ui.ContactDetailsContentKt;
import com.ixdevo.zagyvakey.data.db.AddressBookEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold content of the contact form: ContactDetailsContent with the form's states, launchers and
 * flags, in the order it takes them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EntryFormContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final FocusManager focus;
    public final ActivityResultLauncher imageLauncher;
    public final MutableState avatar;
    public final MutableState label;
    public final boolean addressValid;
    public final MutableState address;
    public final ActivityResultLauncher scanLauncher;
    public final String scanLabel;
    public final ClipboardManager clipboard;
    public final MutableState notes;
    public final MutableState pending;
    public final Function0 onDismiss;
    public final boolean isEditing;
    public final AddressBookEntry entry;
    public final AddressBookViewModel viewModel;
    public final boolean canSave;

    // Arguments are stored as given, with no null checks, and invoke passes them on in this same
    // order.
    public EntryFormContent(FocusManager focus, ActivityResultLauncher imageLauncher, MutableState avatar, MutableState label,
                            boolean addressValid, MutableState address, ActivityResultLauncher scanLauncher, String scanLabel,
                            ClipboardManager clipboard, MutableState notes, MutableState pending, Function0 onDismiss,
                            boolean isEditing, AddressBookEntry entry, AddressBookViewModel viewModel, boolean canSave) {
        this.focus = focus;
        this.imageLauncher = imageLauncher;
        this.avatar = avatar;
        this.label = label;
        this.addressValid = addressValid;
        this.address = address;
        this.scanLauncher = scanLauncher;
        this.scanLabel = scanLabel;
        this.clipboard = clipboard;
        this.notes = notes;
        this.pending = pending;
        this.onDismiss = onDismiss;
        this.isEditing = isEditing;
        this.entry = entry;
        this.viewModel = viewModel;
        this.canSave = canSave;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        int dirty = changed;
        // Bits 1 and 2 (mask 6) describe the padding. When both are clear its state is unknown, so
        // the composer is asked and 4 (changed) or 2 (same) is set. For example, changed 0 with
        // equal padding gives dirty 2.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        // Skipping needs dirty & 0x13 to equal 18, which means bits 1 and 4 set and bit 0 clear.
        // Dirty 2 gives 2, not 18, so the content is composed.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 0xe passes on only bits 1 to 3, the padding's. For example, dirty 0x14
            // becomes 4.
            ContactDetailsContentKt.ContactDetailsContent(padding, focus, imageLauncher, avatar, label, addressValid, address, scanLauncher,
                    scanLabel, clipboard, notes, pending, onDismiss, isEditing, entry, viewModel, canSave, composer, dirty & 0xe, 0);
        }
        return Unit.INSTANCE;
    }
}
