package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.common.UiHelpers
import com.ixdevo.zagyvakey.data.model.BalanceCurrency
import com.ixdevo.zagyvakey.data.model.Transaction
import com.ixdevo.zagyvakey.data.model.WalletBalance

// The names the wallet detail's Kotlin files give UiHelpers' rows.

/** UiHelpers.LabelValueRow: the value in onSurface unless [valueColor] is given. */
@Composable
fun DetailRow(label: String, value: String, valueColor: Color? = null) {
    UiHelpers.LabelValueRow(label, value, valueColor?.value?.toLong() ?: 0L, currentComposer, 0, if (valueColor == null) 4 else 0)
}

/** UiHelpers.TransactionRow: one transaction's card, with the bump-fee button when [onBump] is given. */
@Composable
fun TransactionRow(
    transaction: Transaction, currency: BalanceCurrency, balance: WalletBalance?, onClick: () -> Unit, onBump: (() -> Unit)?,
) {
    UiHelpers.TransactionRow(transaction, currency, balance, onClick, onBump, currentComposer, 0)
}
