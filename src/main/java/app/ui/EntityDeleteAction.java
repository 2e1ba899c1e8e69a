package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;

import app.wallet.WalletDeleteJob;
import app.wallet.WalletListViewModel;
import com.ixdevo.zagyvakey.data.db.AddressBookEntry;
import com.ixdevo.zagyvakey.data.db.WalletEntity;
import com.ixdevo.zagyvakey.data.model.Transaction;
import kotlin.jvm.functions.Function0;

/**
 * Field roles depend on kind. For kind 1, target is a NavHostController, item a String and state a
 * Transaction. For the other kinds, state is a MutableState that gets set to false.
 */
public final class EntityDeleteAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object item;
    public final Object state;

    public EntityDeleteAction(Object target, Object item, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AddressBookViewModel addressBookViewModel = (AddressBookViewModel) this.target;
                AddressBookEntry addressBookEntry = (AddressBookEntry) this.item;
                // The delete job is handed to r on the view-model scope before state goes false.
                // Both steps happen in this same call.
                k3.y_2.r(ViewModelKt.getViewModelScope(addressBookViewModel), null, null, new DeleteEntryLambda(addressBookViewModel, addressBookEntry), 3);
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                String txid = ((Transaction) this.state).getTxid();
                // Route is "bump_fee/" + item + "/" + txid. For example, item "w1" and txid "ab"
                // give "bump_fee/w1/ab".
                String route = "bump_fee/" + ((String) this.item) + "/" + txid;
                ((NavHostController) this.target).navigate(route);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 or 1 casts target and item to the wallet types.
            default:
                WalletListViewModel walletViewModel = (WalletListViewModel) this.target;
                WalletEntity walletEntity = (WalletEntity) this.item;
                k3.y_2.r(ViewModelKt.getViewModelScope(walletViewModel), null, null, new WalletDeleteJob(walletViewModel, walletEntity), 3);
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
