/*
 * Coroutine block that deletes one entry through the view model's repository, launched by
 * AddressBookViewModel.deleteEntry.
 */
package app.ui

import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import kotlinx.coroutines.CoroutineScope

class DeleteEntryLambda(
    private val vm: AddressBookViewModel,
    private val entry: AddressBookEntry
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.deleteEntry(entry)
    }
}
