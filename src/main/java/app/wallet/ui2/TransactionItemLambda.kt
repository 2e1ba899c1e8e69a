/*
 * Builds the row for one position of a lazy transaction list: it looks up the transaction, reads
 * currency and balance from shared state, and hands them with two click handlers to
 * TransactionRow.
 */
package app.wallet.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.BumpFeeAction
import app.components.TransactionRow
import androidx.navigation.NavHostController
import com.ixdevo.zagyvakey.data.model.Transaction

/** Item content of the transaction list. */
class TransactionItemLambda(
    val transactions: List<Transaction>,
    val wallet: NavHostController,
    val walletAddress: String,
    val balanceState: MutableState<BalanceDisplayState>,
    val selectedState: MutableState<Transaction?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within transactions; an out-of-range index throws
        // IndexOutOfBoundsException.
        val tx = transactions[index]
        // Reading balanceState.value during composition makes this item recompose when currency or
        // balance changes.
        val currency = balanceState.value.currency
        val balance = balanceState.value.balance
        // Remembered per transaction, so the handler object survives recomposition until the item
        // shows another transaction.
        val onClick = remember(tx) { TransactionClickLambda(0, tx, selectedState) }
        // Only outgoing transactions that are still unconfirmed get an action.
        val onBump = if (!tx.confirmed && !tx.isReceived) {
            remember(wallet, walletAddress, tx) { BumpFeeAction(wallet, walletAddress, tx, 1) }
        } else {
            null
        }
        TransactionRow(tx, currency, balance, onClick, onBump)
    }
}
