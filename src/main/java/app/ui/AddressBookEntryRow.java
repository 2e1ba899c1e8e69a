/*
 * Captures the arguments of one address-book row so that UiHelpers2.AddressBookEntryItem can be
 * called again later with the same entry, elevation, modifier, click and long-click handlers. Each
 * invoke replays that single call with the composer it is given.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.common.UiHelpers2;
import com.ixdevo.zagyvakey.data.db.AddressBookEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressBookEntryRow implements Function2 {
    public final AddressBookEntry entry;
    public final float elevation;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    public AddressBookEntryRow(AddressBookEntry entry, float elevation, Modifier modifier, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.entry = entry;
        this.elevation = elevation;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        ((Number) f).intValue();
        // The second argument is unboxed and ignored, and changedFlags goes to Q.d_2.U with its
        // lowest bit set: 0 arrives as 1 and 4 as 5.
        UiHelpers2.AddressBookEntryItem(this.entry, this.elevation, this.modifier, this.onClick, this.onLongClick, composer, Q.d_2.U(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
