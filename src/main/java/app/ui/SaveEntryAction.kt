/*
 * Saves the address book form when invoked: it clears errorState, then launches work on the view
 * model's viewModelScope through k3.y_2.r. Editing with an existing entry copies it with the four
 * form values and runs UpdateEntryLambda. Otherwise, AddEntryLambda receives the raw values plus
 * an error callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.lambdas.SetErrorLambda
import com.ixdevo.zagyvakey.data.db.AddressBookEntry

class SaveEntryAction(
    @JvmField val isEditing: Boolean,
    @JvmField val existingEntry: AddressBookEntry?,
    @JvmField val viewModel: AddressBookViewModel,
    @JvmField val onSuccess: () -> Unit,
    @JvmField val errorState: MutableState<String?>,
    @JvmField val labelState: MutableState<String>,
    @JvmField val addressState: MutableState<String>,
    @JvmField val notesState: MutableState<String>,
    @JvmField val avatarPathState: MutableState<String?>
) : () -> Unit {
    override fun invoke(): Unit {
        errorState.value = null
        val entry = existingEntry
        // If isEditing is true but existingEntry is null, the code falls through to the add path.
        if (isEditing && entry != null) {
            // Keeps the entry's other fields, replaces only the edited ones
            val copy = entry.copy(
                label = labelState.value,
                address = addressState.value,
                notes = notesState.value,
                avatarPath = avatarPathState.value
            )
            k3.y_2.r(viewModel.viewModelScope, null, null, UpdateEntryLambda(viewModel, copy, onSuccess), 3)
        } else {
            val label = labelState.value
            val address = addressState.value
            val notes = notesState.value
            val avatarPath = avatarPathState.value
            // Only the add path gets SetErrorLambda, so the update path has no way here to set
            // errorState.
            val onError = SetErrorLambda(errorState, 4)
            k3.y_2.r(
                viewModel.viewModelScope, null, null,
                AddEntryLambda(viewModel, label, address, notes, avatarPath, onSuccess, onError), 3
            )
        }
        return Unit
    }
}
