/*
 * Coroutine block that saves an edited entry through the repository and then calls onDone.
 */
package app.ui

import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import kotlinx.coroutines.CoroutineScope

class UpdateEntryLambda(
    private val vm: AddressBookViewModel,
    private val entry: AddressBookEntry,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.repository.updateEntry(entry)
        // Reached only when updateEntry returns without throwing.
        onDone()
    }
}
