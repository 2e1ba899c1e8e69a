/*
 * Renders the bump-fee flow for one transaction and wires its clicks to BumpFeeViewModel. State
 * comes from the view model's uiState flow, collected on each composition. The screen shows one of
 * four bodies in order: a spinner while loading, the new transaction id after success, a load
 * error, or the details and fee form. Bump only opens a confirmation dialog held in local state,
 * and that dialog's confirm button calls bump().
 */
package app.almeto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.fees.FeeOption
import app.ui.common.UiHelpers2
import app.wallet.ui.WalletCardLambda
import com.ixdevo.zagyvakey.R

/**
 * The bump-fee screen of the transaction [txid] of the wallet at [address]: its fee and rate, the
 * new fee for each choice, the key asked for a watch-only wallet, and Bump, which signs and
 * broadcasts the replacement paying more.
 */
@Composable
fun BumpFeeScreen(address: String, txid: String, navController: NavHostController) {
    // Without a key, viewModel() returns this owner's existing BumpFeeViewModel if there is one.
    // The factory, and with it address and txid, only matters when the model is first created.
    val viewModel: BumpFeeViewModel = viewModel(factory = ViewModelFactory(address, 0, txid))
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    val focusManager = LocalFocusManager.current
    // Passed to the key card, so whether the typed key is shown or hidden survives recomposition.
    val keyVisible = remember { mutableStateOf(false) }
    val confirming = remember { mutableStateOf(false) }
    val labels = mapOf(
        FeeOption.FAST to stringResource(R.string.shield_fee_fast),
        FeeOption.MEDIUM to stringResource(R.string.shield_fee_medium),
        FeeOption.SLOW to stringResource(R.string.shield_fee_slow)
    )
    Scaffold(topBar = { ComposableContent(navController, 2).invoke(currentComposer, 0) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding)
                .pointerInput(Unit) { ClearFocusOnTap(focusManager)(this) }
                .verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ScreenContent(txid, 1)
            // Loading wins over everything, then success, then a load failure. An error while
            // currentFeeSat is still 0 means the transaction never loaded. A later error, once a
            // fee is known, falls through to the form and shows near its end.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else if (state.successTxId != null) {
                Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        ComposableSingletons.doneTitleLambda.invoke(currentComposer, 0)
                        SelectionContainer { Text(state.successTxId, fontFamily = FontFamily.Monospace, fontSize = 13.sp) }
                    }
                }
                ComposableContent(navController, 0).invoke(currentComposer, 0)
            } else if (state.currentFeeSat == 0L && state.error != null) {
                // The transaction could not be loaded.
                Text(stringResource(R.string.send_error, state.error), color = MaterialTheme.colorScheme.error)
            } else {
                Card(modifier = Modifier.fillMaxWidth(), content = { WalletContent(uiState, 0)(this) })
                Card(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // String.format uses the default locale, so 12.34 shows as 12.3 sat/vB in
                        // English but with a decimal comma in some locales. %,d groups thousands,
                        // so 1234567 gives 1,234,567 sat.
                        UiHelpers2.detailRow(stringResource(R.string.bump_current_rate_label), String.format("%.1f sat/vB", state.currentFeeRate))
                        UiHelpers2.detailRow(stringResource(R.string.bump_recipient_label), state.recipientAddress)
                        UiHelpers2.detailRow(stringResource(R.string.bump_amount_label), String.format("%,d sat", state.recipientAmount))
                        // A negative change means the chosen fee cannot be paid. For example, -300
                        // shows as -300 sat in the error colour, and the Bump button stays
                        // disabled.
                        UiHelpers2.detailRow(
                            stringResource(R.string.bump_change_label), String.format("%,d sat", state.changeAvailable),
                            if (state.changeAvailable < 0) MaterialTheme.colorScheme.error.value.toLong() else MaterialTheme.colorScheme.onSurface.value.toLong()
                        )
                    }
                }
                // Without RBF, the options, the key card and the button are not drawn, and bump()
                // returns early on hasRbf anyway.
                if (!state.hasRbf) {
                    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer), content = BumpFeeTexts.notRbfMessage)
                } else {
                    Text(stringResource(R.string.bump_fee_choice_title), style = MaterialTheme.typography.titleMedium)
                    // remember, keyed on viewModel and option, reuses each row's click lambda
                    // across recompositions.
                    FeeOption.entries.forEach { option ->
                        val onSelect = remember(viewModel, option) { FeeEstimateAction(true, viewModel, option) }
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            RadioButton(selected = state.selectedFeeOption == option, onClick = onSelect)
                            EnumLabel(labels, option, 0).invoke(currentComposer, 0)
                            // The rate shows only when feeEstimates holds the option's block
                            // count. The starting map has keys 1, 3 and 6.
                            state.feeEstimates[option.blocks]?.let { Text(String.format("%.1f sat/vB", it)) }
                        }
                    }
                    if (state.changeAvailable < 0) {
                        Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer), content = BumpFeeTexts.noChangeMessage)
                    }
                    if (state.needsKey) {
                        Card(modifier = Modifier.fillMaxWidth()) {
                            // Typing goes to onTempWifChanged, which marks the key valid only when
                            // it derives this wallet's address. The done action just clears focus.
                            WalletCardLambda(state.tempWif, state.tempWifValid, state.tempWifError, { focusManager.clearFocus() }, viewModel::onTempWifChanged, keyVisible, 3)(this)
                        }
                    }
                    state.error?.let { Text(stringResource(R.string.send_error, it), color = MaterialTheme.colorScheme.error) }
                    // While isBumping is set, a spinner replaces the button, so a second bump
                    // cannot be started from here.
                    if (state.isBumping) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                    } else {
                        // The button is enabled when change is not negative and, for a wallet
                        // without a stored key, the typed key is valid. For example, needsKey true
                        // with tempWifValid false keeps it disabled.
                        Button(
                            onClick = { confirming.value = true },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = state.changeAvailable >= 0 && (!state.needsKey || state.tempWifValid),
                            content = BumpFeeTexts.bumpButtonLabel
                        )
                    }
                }
            }
        }
    }
    // The dialog sits outside the Scaffold. Confirming closes it before calling bump(), which can
    // still return without effect if a rate or key is missing.
    if (confirming.value) {
        AlertDialog(
            onDismissRequest = { confirming.value = false },
            title = { ComposableSingletons.confirmTitleLambda.invoke(currentComposer, 0) },
            text = { Text(stringResource(R.string.bump_confirm_text, String.format("%,d", state.newFeeSat), String.format("%,d", state.currentFeeSat))) },
            confirmButton = {
                TextButton(onClick = { confirming.value = false; viewModel.bump() }) { WalletContent(confirming, 9)() }
            },
            dismissButton = {
                TextButton(onClick = { confirming.value = false }) { Text(stringResource(R.string.bump_cancel)) }
            }
        )
    }
}
