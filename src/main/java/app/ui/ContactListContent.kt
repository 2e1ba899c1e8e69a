/*
 * Emits one lazy-list item per address book entry and wraps each in a ReorderableItem so it can be
 * dragged.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

fun LazyListScope.ContactListContent(
    entriesState: MutableState<List<AddressBookEntry>>,
    reorderableState: ReorderableLazyListState,
    onItemClick: (AddressBookEntry) -> Unit,
    viewModel: AddressBookViewModel
) {
    val entries = entriesState.value
    // Entry ids must be unique because they serve as both the lazy key and the reorder key.
    // ItemContentType with kind 0 gives every item a null content type.
    items(
        count = entries.size,
        key = { index -> entries[index].id },
        contentType = ItemContentType(entries, 0)
    ) { index ->
        val entry = entries[index]
        ReorderableItem(reorderableState, key = entry.id) { isDragging ->
            ReorderableEntryItem(entry, onItemClick, viewModel, this, isDragging)
        }
    }
}
