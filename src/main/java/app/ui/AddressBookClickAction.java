package app.ui;

import com.ixdevo.zagyvakey.data.db.AddressBookEntry;

/**
 * kind 0 hands the entry id to callback, and any other kind hands the entry address. Both return
 * unit.
 */
public final class AddressBookClickAction implements b3.a {
    public final int kind;
    public final b3.c_2 callback;
    public final AddressBookEntry entry;

    public AddressBookClickAction(b3.c_2 f, AddressBookEntry addressBookEntry, int i) {
        this.kind = i;
        this.callback = f;
        this.entry = addressBookEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Long id = this.entry.getId();
                this.callback.invoke(id);
                return O2.o_2.a;
            default:
                this.callback.invoke(this.entry.getAddress());
                return O2.o_2.a;
        }
    }
}
