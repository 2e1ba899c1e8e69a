package app.send

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.fees.SendUiState
import app.fonts.SendScreens
import com.ixdevo.zagyvakey.data.model.WalletBalance

// The Send screen's cards as its content (app.fees.SendScreenContent) calls them: each is
// SendScreens's function of the same arguments.

/** The private key card of a watch-only wallet: the key, its check and message, its change and scan. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SecretFieldCard(key: String, valid: Boolean, error: String?, onKeyChange: (Any?) -> Any?, onScan: () -> Unit) =
    SendScreens.secretFieldCard(key, valid, error ?: "", onKeyChange as (Any?) -> Unit, onScan, currentComposer, 0)

/** The status card. */
@Composable
fun StatusCard(state: SendUiState) = SendScreens.statusCard(state, currentComposer, 0)

/** The amount card. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AmountCard(
    state: SendUiState, amountSats: Long, maxSats: Long, onAmountChange: (Any?) -> Any?, onCurrencyChange: (Any?) -> Any?,
    onPercentChange: (Any?) -> Any?, onMax: () -> Any?,
) = SendScreens.amountCard(
    state, amountSats, maxSats, onAmountChange as (Any?) -> Unit, onCurrencyChange as (Any?) -> Unit, onPercentChange as (Any?) -> Unit,
    onMax as () -> Unit, currentComposer, 0,
)

/** The recipient card: the address, its check, its change, scan, paste and the address-book picker. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddressInputCard(address: String, valid: Boolean, onAddressChange: (Any?) -> Any?, onScan: () -> Unit, onPaste: () -> Unit, onPick: () -> Unit) =
    SendScreens.addressInputCard(address, valid, onAddressChange as (Any?) -> Unit, onPaste, onScan, onPick, currentComposer, 0)

/** The fee card. */
@Suppress("UNCHECKED_CAST")
@Composable
fun FeeCard(state: SendUiState, feeSats: Long, onSelect: (Any?) -> Any?) =
    SendScreens.feeCard(state, feeSats, onSelect as (Any?) -> Unit, currentComposer, 0)

/** The total card. */
@Composable
fun TotalCard(amountSats: Long, feeSats: Long, balance: WalletBalance) =
    SendScreens.totalCard(amountSats, feeSats, balance, currentComposer, 0)

/** A label and value row of the total card, the value in bold when highlighted. */
@Composable
fun SummaryRow(label: String, value: String, highlight: Boolean = false) =
    SendScreens.infoRow(label, value, highlight, currentComposer, 0, 0)
