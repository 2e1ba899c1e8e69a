package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * Item content of the address book list: each entry is shown as a reorderable item keyed by its id.
 */
fun entryItemContent(
    entries: List<AddressBookEntry>,
    reorderState: ReorderableLazyListState,
    onEditClick: (AddressBookEntry) -> Unit,
    viewModel: AddressBookViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val entry = entries[index]
    ReorderableItem(reorderState, key = entry.id) { isDragging ->
        AddressBookEntryItem(entry, isDragging, onEditClick, viewModel)
    }
}
