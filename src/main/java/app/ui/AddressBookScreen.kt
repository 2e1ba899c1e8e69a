/*
 * Shows the address book as a list the user can reorder by dragging. Entries come from the
 * view-model's flow and are copied into two remembered states. Each time the stored list changes,
 * a launched effect refreshes the first state and runs SelectionSyncCoroutine to bring the shown
 * list into line. Drags go through MoveEntryLambda, which gets the view-model and the shown list,
 * and ContactListContent draws the rows from that same shown list. Tapping an entry passes its id
 * to onOpen, and the back and add buttons call onBack and onAdd.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Route "address_book": the saved entries as a reorderable list (ContactListContent), or a hint
 * while there are none; a back button and an add button. [onOpen] receives the id of the entry to
 * edit.
 */
@Composable
fun AddressBookScreen(modifier: Modifier?, onAdd: () -> Unit, onOpen: (Long) -> Unit, onBack: () -> Unit) {
    // Taken from the nearest view-model store owner, so its entries flow outlives recomposition.
    val viewModel: AddressBookViewModel = viewModel()
    val stored = viewModel.entries.collectAsState()
    // The stored entries, and the list as shown: dragging reorders the shown list at once, and
    // each change of the stored one is brought into it by SelectionSyncCoroutine.
    val entries = remember { mutableStateOf(stored.value) }
    val shown = remember { mutableStateOf(stored.value) }
    // Keyed on the stored list, so each new value cancels the running sync and starts it again
    // with the latest entries.
    LaunchedEffect(stored.value) {
        entries.value = stored.value
        @Suppress("UNCHECKED_CAST")
        (SelectionSyncCoroutine(entries, shown, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val listState = rememberLazyListState()
    // onMove hands each drag step to MoveEntryLambda with the view-model and the shown list.
    val reorderState = rememberReorderableLazyListState(listState, onMove = MoveEntryLambda(viewModel, shown))
    // Adapts a row click to onOpen, which takes only the entry's id.
    val onEditClick: (AddressBookEntry) -> Unit = { entry -> onOpen(entry.id) }
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.wallet_button_address_book)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onAdd) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.contact_add))
            }
        },
    ) { padding ->
        if (shown.value.isEmpty()) {
            // With nothing to show, a centred, dimmed hint takes the list's place.
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.address_book_empty),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // Uses the same listState as the reorder state, so drag positions map onto these
            // items.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Rows are drawn from shown rather than from the stored flow, so they follow the
                // drag order.
                ContactListContent(shown, reorderState, onEditClick, viewModel)
            }
        }
    }
}
