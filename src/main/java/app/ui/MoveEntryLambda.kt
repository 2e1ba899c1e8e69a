package app.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.wallet.ui.SaveWalletOrderLambda
import app.wallet.WalletListViewModel
import com.ixdevo.zagyvakey.data.db.AddressBookEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Moves an address book entry from one list position to another and persists the new order.
 */
class MoveEntryLambda(
    private val vm: AddressBookViewModel,
    private val entries: MutableState<List<AddressBookEntry>>
) : suspend (CoroutineScope, LazyListItemInfo, LazyListItemInfo) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, from: LazyListItemInfo, to: LazyListItemInfo) {
        val list = entries.value.toMutableList()
        // to.index applies after the removal. For example, [A,B,C] moving from 0 to 2 becomes
        // [B,C,A].
        list.add(to.index, list.removeAt(from.index))
        // A new list instance is assigned, so the state sees a change.
        entries.value = list
        // Saving runs in viewModelScope with the reordered list, outliving the drag's scope.
        vm.viewModelScope.launch(block = SaveOrderLambda(vm, entries.value))
    }
}

/**
 * Moves a wallet from one list position to another and persists the new order.
 */
class MoveWalletLambda<T>(
    private val vm: WalletListViewModel,
    private val wallets: MutableState<List<T>>
) : suspend (CoroutineScope, LazyListItemInfo, LazyListItemInfo) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, from: LazyListItemInfo, to: LazyListItemInfo) {
        val list = wallets.value.toMutableList()
        list.add(to.index, list.removeAt(from.index))
        wallets.value = list
        // Same as entries: the new order is saved in viewModelScope.
        vm.viewModelScope.launch(block = SaveWalletOrderLambda(vm, wallets.value))
    }
}
