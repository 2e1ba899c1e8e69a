package addressbook

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import app.ui.MoveWalletLambda
import app.wallet.WalletListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reorder callback of the wallet list as UiHelpers builds it (kind 1): MoveWalletLambda on the
 * shown order of [items].
 */
class MoveEntryHandler(
    private val viewModel: Any?,
    private val items: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope, LazyListItemInfo, LazyListItemInfo) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope, from: LazyListItemInfo, to: LazyListItemInfo) =
        MoveWalletLambda(viewModel as WalletListViewModel, items as MutableState<List<Any?>>).invoke(scope, from, to)
}
