package app.ui

import androidx.compose.runtime.Composable

/** Routes "add_contact" and "edit_contact/{id}" (joined by the address-book issue). */
@Composable
fun AddressBookEntryScreen(viewModel: AddressBookViewModel, entryId: Long? = null, onSuccess: () -> Unit) {
}
