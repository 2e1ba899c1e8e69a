package app.ui

import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import kotlinx.coroutines.CoroutineScope

/**
 * Persists the order of the entries as the list of their ids.
 */
class SaveOrderLambda(
    private val vm: AddressBookViewModel,
    private val entries: List<AddressBookEntry>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Ids are passed in list order, so the first entry's id comes first.
        vm.repository.saveOrder(entries.map { it.id })
    }
}
