package app.wallet

import androidx.navigation.NavHostController
import app.fees.SendUiState
import app.fonts.SendScreens
import com.ixdevo.zagyvakey.data.model.WalletBalance

/**
 * The Send screen and its cards as their restart lambdas (app.fees) call them, with an explicit
 * composer: each is SendScreens's function of the same arguments.
 */
object WalletComponents {
    /** The screen: wallet id, nav controller, prefilled recipient and amount in BTC. */
    @JvmStatic
    fun SendScreen(walletId: String?, navController: NavHostController, recipient: String?, amountBtc: Double?, composer: androidx.compose.runtime.Composer, changed: Int) =
        SendScreens.sendScreen(walletId, navController, recipient, amountBtc, composer, changed)

    /** The confirmation sheet: amount and fee in sats, send and cancel. */
    @JvmStatic
    fun ConfirmSheet(state: SendUiState, amountSats: Long, feeSats: Long, onSend: () -> Unit, onCancel: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        SendScreens.confirmSheet(state, amountSats, feeSats, onSend, onCancel, composer, changed)

    /** The fee card: the fee in sats and the priority choice. */
    @JvmStatic
    fun FeeCard(state: SendUiState, feeSats: Long, onSelect: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        SendScreens.feeCard(state, feeSats, onSelect, composer, changed)

    /** The amount card: amount, most that can be sent, and the amount, currency and percentage changes and Max. */
    @JvmStatic
    fun AmountCard(
        state: SendUiState, amountSats: Long, maxSats: Long, onAmountChange: (Any?) -> Unit, onCurrencyChange: (Any?) -> Unit,
        onPercentChange: (Any?) -> Unit, onMax: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = SendScreens.amountCard(state, amountSats, maxSats, onAmountChange, onCurrencyChange, onPercentChange, onMax, composer, changed)

    /** The total card: amount and fee in sats and the prices. */
    @JvmStatic
    fun TotalCard(amountSats: Long, feeSats: Long, balance: WalletBalance?, composer: androidx.compose.runtime.Composer, changed: Int) =
        SendScreens.totalCard(amountSats, feeSats, balance, composer, changed)
}
