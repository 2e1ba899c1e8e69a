// Hand-ons for send.*: the Send screen's pieces under the names TypefaceCompatBase's written-out code
// gives them, joined to the app's own classes in app.fees (the card contents).
package send

import androidx.activity.compose.ManagedActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import app.fees.TotalCardContent
import lambdas.ComposableBlock1
import app.fees.AmountCardContent
import app.fees.FeeSummaryCard
import app.fees.ConfirmSheetContent
import app.fees.SendScreenContent
import app.fees.SendUiState
import com.ixdevo.zagyvakey.data.model.WalletBalance

/** The Scaffold content of the Send screen. */
@Suppress("UNCHECKED_CAST")
fun SendContent(
    focusManager: FocusManager, viewModel: app.fees.SendViewModel, launcher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>, title: String,
    amount: Long, maxAmount: Long, clipboard: ClipboardManager, fee: Long, state: State<SendUiState>, pickerVisible: MutableState<Any?>,
): (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    // The picker flag arrives as MutableState<Any?> and is handed on, through an unchecked cast,
    // as Boolean state.
    val content = SendScreenContent(
        focusManager, viewModel, launcher, title, amount, maxAmount, clipboard, fee, state, pickerVisible as MutableState<Boolean>,
    )
    // Each join here wraps a content object in ComposableBlock1, whose composable lambda takes the
    // slot's single parameter (here the scaffold padding) and invokes the content with it.
    return ComposableBlock1(@Composable { padding: PaddingValues -> content(padding) })
}

/** The amount card's content. */
fun AmountContent(
    state: SendUiState, focusManager: FocusManager, onAmountChange: (Any?) -> Unit, fraction: Float, onPercentChange: (Any?) -> Unit,
    onCurrencyChange: (Any?) -> Unit, amount: Long, onMax: () -> Unit,
): (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    // The card is built once per call from the values passed at that moment, so a new amount or
    // state needs a new AmountContent call.
    val card = AmountCardContent(state, focusManager, onAmountChange, fraction, onPercentChange, onCurrencyChange, amount, onMax)
    // This uses the same wrapping, with the card's ColumnScope as the parameter.
    return ComposableBlock1(@Composable { scope: ColumnScope -> card(scope) })
}

/** The confirmation sheet's content. */
fun ConfirmContent(
    state: SendUiState, amount: Long, amountBtc: Double, balance: WalletBalance?, fee: Long, total: Long, totalBtc: Double,
    onSend: () -> Unit, onCancel: () -> Unit,
): (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    // The sheet gets the values of this call, including a balance that may be null.
    val sheet = ConfirmSheetContent(state, amount, amountBtc, balance, fee, total, totalBtc, onSend, onCancel)
    // The ColumnScope goes to the sheet the same way.
    return ComposableBlock1(@Composable { scope: ColumnScope -> sheet(scope) })
}

/** The fee card's content. */
@Suppress("UNCHECKED_CAST")
fun FeeContent(state: SendUiState, onSelect: (Any?) -> Unit, feeRate: Double, amount: Long, fiatValue: Double?): (Any?, androidx.compose.runtime.Composer, Int) -> Unit =
    ComposableBlock1(@Composable { _: ColumnScope -> FeeSummaryCard(state, onSelect, feeRate, amount, fiatValue) })

/** The total card's content: amount, fee, their total and its fiat value. */
fun TotalContent(amount: Long, fee: Long, total: Long, totalBtc: Double, balance: WalletBalance?): (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    // balance!! throws a NullPointerException when no balance is known, so the total card may only
    // be requested once the balance has loaded.
    val card = TotalCardContent(amount, fee, total, totalBtc, balance!!)
    // The card is invoked with the ColumnScope that the slot supplies.
    return ComposableBlock1(@Composable { scope: ColumnScope -> card(scope) })
}
