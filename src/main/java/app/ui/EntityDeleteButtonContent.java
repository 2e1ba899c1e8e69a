/*
 * Builds the delete button for either an address-book entry or a wallet, pairing a remembered
 * click action with fixed button content. Kind 0 pairs AddressBookViewModel with an
 * AddressBookEntry; any other kind pairs WalletListViewModel with a WalletEntity. In both, the
 * click action is an EntityDeleteAction holding the same view model, item and caller-supplied
 * state, so a click starts the deletion and writes false into that state.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.a;

import app.wallet.ChainSpecsSecondary;
import app.wallet.WalletListViewModel;
import com.ixdevo.zagyvakey.data.db.AddressBookEntry;
import com.ixdevo.zagyvakey.data.db.WalletEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EntityDeleteButtonContent implements Function2 {
    public final int kind;
    /**
     * Declared as type a but cast by kind to AddressBookViewModel or WalletListViewModel; a view
     * model that does not match kind fails with ClassCastException at invoke.
     */
    public final a viewModel;
    public final Object item;
    /**
     * Passed unchanged into EntityDeleteAction, which sets it to false on click.
     */
    public final MutableState state;

    public EntityDeleteButtonContent(a viewModel, Object item, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object c, Object f) {
        Composer composer = (Composer) c;
        switch (this.kind) {
            case 0: {
                // When the low two bits of f equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd()
                // runs and no button is emitted.
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(-1504800953);
                AddressBookViewModel addressBookViewModel = (AddressBookViewModel) this.viewModel;
                boolean changedInstance = composer.h(addressBookViewModel);
                AddressBookEntry addressBookEntry = (AddressBookEntry) this.item;
                // The non-short-circuit | runs both h and f on every pass, so neither call is
                // skipped when the first returns true.
                boolean changed = changedInstance | composer.f(addressBookEntry);
                Object remembered = composer.I();
                // A fresh action replaces the one returned by I() when either check reports a
                // change or I() returns Composer.Empty; otherwise the earlier action is reused.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new EntityDeleteAction(addressBookViewModel, addressBookEntry, this.state, 0);
                    composer.c0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.q(false);
                N.d1_2.k(onClick, null, false, null, null, null, null, null, null, AddressBookComposables.deleteButtonContent, composer, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((((Number) f).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                    return kotlin.Unit.INSTANCE;
                }
                composer.S(484036139);
                WalletListViewModel walletViewModel = (WalletListViewModel) this.viewModel;
                boolean changedInstance = composer.h(walletViewModel);
                WalletEntity walletEntity = (WalletEntity) this.item;
                boolean changed = changedInstance | composer.f(walletEntity);
                Object remembered = composer.I();
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Kind 2 selects EntityDeleteAction's default branch, which launches
                    // WalletDeleteJob instead of the address-book delete lambda.
                    remembered = new EntityDeleteAction(walletViewModel, walletEntity, this.state, 2);
                    composer.c0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.q(false);
                N.d1_2.k(onClick, null, false, null, null, null, null, null, null, ChainSpecsSecondary.ordinalSpec, composer, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
