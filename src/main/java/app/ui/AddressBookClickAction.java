/*
 * Wraps an address-book entry and a one-argument callback into a no-argument action that, when
 * invoked, hands the callback either the entry's id or its address.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ixdevo.zagyvakey.data.db.AddressBookEntry;

public final class AddressBookClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AddressBookEntry entry;

    public AddressBookClickAction(Function1 callback, AddressBookEntry entry, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes the Long from getId(); every other kind passes getAddress(), so the
        // callback must accept whichever type its kind sends.
        switch (this.kind) {
            case 0:
                Long id = this.entry.getId();
                this.callback.invoke(id);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke(this.entry.getAddress());
                return kotlin.Unit.INSTANCE;
        }
    }
}
