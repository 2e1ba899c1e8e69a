/*
 * Keeps the shown wallet order in step with the stored wallet list, matching wallets by address.
 * SyncWalletOrderEffect casts its state and runs WalletAddressSyncJob, which rewrites the selected
 * list and replaces each kept entry with the stored instance.
 */
package app.wallet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ixdevo.zagyvakey.data.db.WalletEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private class WalletAddressSyncJob(
    private val wallets: State<List<WalletEntity>>,
    private val selectedWallets: MutableState<List<WalletEntity>>
) {
    suspend operator fun invoke() {
        val dbAddrs  = wallets.value.map { it.address }
        val selAddrs = selectedWallets.value.map { it.address }

        // When the address sets differ, selected wallets that are still stored keep their order,
        // and new stored ones are appended in storage order. For example, stored [A, B, D] with
        // selected [C, A, B] gives [A, B, D].
        if (dbAddrs.toSet() != selAddrs.toSet()) {
            selectedWallets.value = (
                    selectedWallets.value
                        .filter { it.address in dbAddrs.toSet() }
                        .map { sel -> wallets.value.first  { it.address == sel.address } }
                    ) + (
                    wallets.value
                        .filter { it.address !in selAddrs.toSet() }
                    )
        } else {
            // When the sets are the same, the order stays and each entry is swapped for the stored
            // object. If an address repeats, first() takes the first stored match.
            selectedWallets.value = selectedWallets.value
                .map { sel -> wallets.value.first  { it.address == sel.address } }
        }
    }
}

/**
 * The list screen's sync effect as UiHelpers names it (SyncWalletOrderEffect): runs the job as its
 * LaunchedEffect block, keyed there on each new wallet list.
 */
class SyncWalletOrderEffect(
    private val wallets: State<List<WalletEntity>>,
    private val selectedWallets: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This cast is unchecked, so a state holding some other list fails only when its elements are
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        WalletAddressSyncJob(wallets, selectedWallets as MutableState<List<WalletEntity>>)()
}
