/*
 * Sends the add_contact and edit_contact routes on to UiHelpers.AddressBookEntryScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.common.UiHelpers

/** Routes "add_contact" and "edit_contact/{id}": the body is UiHelpers.AddressBookEntryScreen. */
@Composable
fun AddressBookEntryScreen(viewModel: AddressBookViewModel, entryId: Long? = null, onSuccess: () -> Unit) {
    // Zero changed and default masks mean that every argument, entryId included, is passed
    // explicitly and compared by the callee.
    UiHelpers.AddressBookEntryScreen(viewModel, entryId, onSuccess, currentComposer, 0, 0)
}
