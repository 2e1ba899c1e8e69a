/*
 * Shows one address book entry as a card that can be dragged, opened with a tap, or deleted after
 * a long press and a confirmation.
 */
package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import sh.calvin.reorderable.ReorderableCollectionItemScope

@Composable
fun ReorderableEntryItem(
    entry: AddressBookEntry,
    onEntryClick: (AddressBookEntry) -> Unit,
    viewModel: AddressBookViewModel,
    scope: ReorderableCollectionItemScope,
    isDragging: Boolean
) {
    // Dialog visibility is remembered per item, so opening it for one entry leaves the others
    // closed.
    val showDeleteDialog = remember { mutableStateOf(false) }
    // An 8 dp elevation lifts the card while it is being dragged.
    val elevation = if (isDragging) 8.dp else 0.dp

    AddressBookEntryCard(
        entry = entry,
        elevation = elevation,
        modifier = with(scope) { Modifier.draggableHandle() },
        onClick = { onEntryClick(entry) },
        onLongClick = { showDeleteDialog.value = true }
    )

    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deleteEntry(entry)
                    showDeleteDialog.value = false
                }) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete entry?") },
            text = { Text(entry.label) }
        )
    }
}
