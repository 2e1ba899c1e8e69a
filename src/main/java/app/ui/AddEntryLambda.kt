/*
 * Coroutine block that writes one new entry through the view model's repository and invokes either
 * completion or error, never both.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Adds a new address book entry; reports success or the error message.
 */
class AddEntryLambda(
    private val vm: AddressBookViewModel,
    private val label: String,
    private val address: String,
    private val notes: String,
    private val avatarPath: String?,
    private val completion: () -> Unit,
    private val error: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching also traps cancellation and anything addEntry throws; a failure with a null
        // message falls back to the fixed text.
        scope.runCatching { vm.repository.addEntry(label, address, notes, avatarPath) }
            .onSuccess { completion() }
            .onFailure { error.invoke(it.message ?: "Hiba a mentés során") }
    }
}
