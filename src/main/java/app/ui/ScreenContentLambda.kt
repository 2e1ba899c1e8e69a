/*
 * Builds the scaffold content lambdas for the address book and wallet screens. The address book
 * variant reads the entries state on each recomposition and shows either a centered hint or a
 * LazyColumn whose items come from entryItemContent. The wallet variant hands its state holders to
 * walletListItems and only supplies the layout.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.wallet.ui.WalletScreenViewModel
import app.wallet.ui.walletListItems
import com.ixdevo.zagyvakey.R
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * Scaffold content of the address book: a hint text when there are no entries, otherwise the reorderable list.
 */
fun addressBookScreenContent(
    entries: MutableState<List<AddressBookEntry>>,
    listState: LazyListState,
    reorderState: ReorderableLazyListState,
    onEditClick: (AddressBookEntry) -> Unit,
    viewModel: AddressBookViewModel
): @Composable (PaddingValues) -> Unit = { padding ->
    if (entries.value.isEmpty()) {
        // Scaffold padding is applied in both branches, so the hint and the list occupy the same
        // area.
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center
        ) {
            // The 0.6 alpha dims the onSurface color so the hint reads as secondary text.
            Text(
                text = stringResource(R.string.address_book_empty),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                textAlign = TextAlign.Center
            )
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Reads the list once, so count, keys and item content all index the same list even if
            // a move replaces entries.value during composition.
            val list = entries.value
            // These keys must match the ReorderableItem keys in entryItemContent (entry.id);
            // duplicate ids make the lazy list throw.
            items(
                count = list.size,
                key = { list[it].id },
                itemContent = entryItemContent(list, reorderState, onEditClick, viewModel)
            )
        }
    }
}

/**
 * Scaffold content of the wallet screen: a list limited to 700 dp width, centered at the top.
 */
fun <T, S> walletScreenContent(
    wallets: MutableState<T>,
    walletViewModel: WalletScreenViewModel,
    navController: NavHostController,
    query: String,
    selection: MutableState<S>
): @Composable (PaddingValues) -> Unit = { padding ->
    Box(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentAlignment = Alignment.TopCenter
    ) {
        // widthIn comes before fillMaxWidth, so a 400 dp screen gets a 400 dp list and a 1000 dp
        // screen a 700 dp list centered by TopCenter.
        LazyColumn(
            modifier = Modifier.widthIn(max = 700.dp).fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = walletListItems(walletViewModel, wallets, navController, query, selection)
        )
    }
}
