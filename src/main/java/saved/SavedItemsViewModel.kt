// Hand-on for saved.SavedItemsViewModel: the address book's view-model and its entries, as the Send
// screen's picker reads them.
package saved

import app.ui.AddressBookViewModel
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import kotlinx.coroutines.flow.StateFlow

typealias SavedItemsViewModel = AddressBookViewModel

val AddressBookViewModel.items: StateFlow<List<AddressBookEntry>> get() = entries
