package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import com.ixdevo.zagyvakey.data.repository.AddressBookRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Entries start as an empty list. The upstream flow keeps running for 5 seconds after the last
 * subscriber leaves, so brief gaps do not restart it.
 */
class AddressBookViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The repository instance.
     */
    internal val repository = AddressBookRepository(app)

    /**
     * A flow of all address book entries.
     */
    val entries: StateFlow<List<AddressBookEntry>> =
        repository.allEntries.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * Deletes the entry (and its avatar file) in viewModelScope.
     */
    fun deleteEntry(entry: AddressBookEntry) {
        viewModelScope.launch(block = DeleteEntryLambda(this, entry))
    }
}
