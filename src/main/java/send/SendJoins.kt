// Hand-ons for send.*: the Send screen's pieces under the names TypefaceCompatBase's written-out code
// gives them, joined to the app's own classes in app.fees (the view-model and its factory, the
// effects, handlers, card contents and restart lambdas).
package send

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import app.fees.BalanceSummaryCard
import app.fees.FeeSummaryCard
import app.fees.SendScreenContent
import app.fees.SendUiState
import app.fees.WalletViewModelFactory
import com.ixdevo.zagyvakey.data.model.WalletBalance

typealias SendViewModel = app.fees.WalletViewModel
typealias PrefillEffect = app.fees.FillPaymentFormCoroutine
typealias CompletionEffect = app.fees.PsbtNavigationCoroutine
typealias FollowUpEffect = app.fees.LightningPayNavigationCoroutine
typealias ScanResultHandler = app.fees.SendEventHandler
typealias SendActions = app.fees.SendActionHandler
typealias PickHandler = app.fees.HtmlTextBinder
typealias PickerContent = app.fees.UtxoListLambda
internal typealias AmountContent = app.fees.FeeSelectionCard
internal typealias ConfirmContent = app.fees.WalletBalanceSheet
typealias SendRestarter = app.fees.ActionLambda
typealias ConfirmRestarter = app.fees.PaymentContentLambda
typealias FeeRestarter = app.fees.FieldContentLambda
typealias AmountRestarter = app.fees.TripleFieldContentLambda
typealias TotalRestarter = app.fees.WalletBalanceContentLambda

/** The view-model factory for the wallet the route names. */
fun SendViewModelFactory(walletId: String?): WalletViewModelFactory = WalletViewModelFactory(walletId!!)

/** The Scaffold content of the Send screen. */
@Suppress("UNCHECKED_CAST")
fun SendContent(
    focusManager: FocusManager, viewModel: app.fees.WalletViewModel, launcher: d.f_2, title: String,
    amount: Long, maxAmount: Long, clipboard: ClipboardManager, fee: Long, state: State<SendUiState>, pickerVisible: MutableState<Any?>,
): @Composable (PaddingValues) -> Unit {
    val content = SendScreenContent(
        focusManager, viewModel, launcher, title, amount, maxAmount, clipboard, fee, state, pickerVisible as MutableState<Boolean>,
    )
    return { padding -> content(padding) }
}

/** The fee card's content. */
@Suppress("UNCHECKED_CAST")
fun FeeContent(state: SendUiState, onSelect: (Any?) -> Unit, feeRate: Double, amount: Long, fiatValue: Double?): @Composable ColumnScope.() -> Unit =
    { FeeSummaryCard(state, onSelect, feeRate, amount, fiatValue) }

/** The total card's content: amount, fee, their total and its fiat value. */
fun TotalContent(amount: Long, fee: Long, total: Long, totalBtc: Double, balance: WalletBalance?): @Composable ColumnScope.() -> Unit {
    val card = BalanceSummaryCard(amount, fee, total, totalBtc, balance!!)
    return { card(this) }
}
