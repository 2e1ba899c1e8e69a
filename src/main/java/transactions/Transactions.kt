// Joins for transactions.*: the names UiHelpers' wallet-detail screen gives the app's own classes
// (a row's card and the restart blocks), joined to those classes in app.wallet.ui2. The bottom bar,
// row and sheet contents are the Java classes beside this file.
package transactions

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import app.lambdas.ComposerSetters
import app.ui.common.UiHelpers
import app.wallet.ui2.BalanceDisplayState
import app.wallet.ui2.BalanceViewModel
import app.wallet.ui2.ScreenLambda
import app.wallet.ui2.TransactionCard
import app.wallet.ui2.TransactionDetailLambda
import app.wallet.ui2.TransactionLambda
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.Transaction
import com.ixdevo.zagyvakey.data.model.WalletBalance

/** A row's card (TransactionRowContent), its color given packed. */
fun rowCard(title: String, color: Long, transaction: Transaction, date: String, trailing: (() -> Unit)?): TransactionCard =
    TransactionCard(title, Color(color.toULong()), transaction, date, trailing)

@Suppress("UNCHECKED_CAST")
fun TransactionsRestarter(
    walletId: String, title: String, navController: NavHostController, currency: BalanceCurrency, showActions: Boolean,
    viewModel: BalanceViewModel?, changed: Int,
): (Composer, Int) -> Unit = ScreenLambda(walletId, title, navController, currency, showActions, viewModel, changed) as (Composer, Int) -> Unit

// The balance card's restart block: the call WalletListLambda mode 0 makes (that class stays out of
// the build).
@Suppress("UNUSED_PARAMETER")
fun StateCardRestarter(state: BalanceDisplayState, changed: Int, mode: Int, onClick: () -> Unit): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.TransactionsStateCard(state, onClick, composer, ComposerSetters.updateChangedFlags(changed or 1))
}

@Suppress("UNCHECKED_CAST")
fun TransactionDetailsRestarter(transaction: Transaction, balance: WalletBalance?, onDismiss: () -> Unit, changed: Int, mode: Int): (Composer, Int) -> Unit =
    TransactionLambda(transaction, balance, onDismiss, changed, mode) as (Composer, Int) -> Unit

@Suppress("UNCHECKED_CAST")
fun TransactionRowRestarter(
    transaction: Transaction, currency: BalanceCurrency, balance: WalletBalance?, onClick: () -> Unit, onDetails: (() -> Unit)?, changed: Int,
): (Composer, Int) -> Unit = TransactionDetailLambda(transaction, currency, balance, onClick, onDetails, changed) as (Composer, Int) -> Unit
