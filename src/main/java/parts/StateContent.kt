/*
 * Draws the Send screen's status card from the one SendUiState held by this instance, so a newer
 * state needs a new StateContent. The composable lambda is built once, and invoke hands it the
 * column scope, composer and changed bits.
 */
package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fees.SendUiState
import com.ixdevo.zagyvakey.R

/**
 * The Send screen's status card (kind 4): the balance while it loads and once it is known, and the
 * id of the transaction the last send broadcast.
 */
class StateContent(private val state: SendUiState, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {

    private val content: @Composable (ColumnScope) -> Unit = {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.send_available_balance), style = MaterialTheme.typography.titleMedium)
            val balance = state.balance
            // Loading wins: while isLoadingBalance is true the spinner shows even if a balance is
            // already set; with neither, only the title is shown.
            if (state.isLoadingBalance) {
                CircularProgressIndicator()
                Text(stringResource(R.string.send_loading))
            } else if (balance != null) {
                // The %,d pattern groups digits with the default locale's separator, e.g. 1234567
                // satoshis shows as 1,234,567 sat in an English locale.
                Text(String.format("%,d sat", balance.satoshis), fontSize = 16.sp)
            }
            // This block is separate from the balance branch: a broadcast id shows below whichever
            // balance line is drawn, and a null id adds nothing.
            state.successTxId?.let { txId ->
                Text(stringResource(R.string.send_success), color = MaterialTheme.colorScheme.primary)
                // SelectionContainer lets the user select and copy the monospaced id.
                SelectionContainer {
                    Text(txId, fontSize = 14.sp, fontFamily = FontFamily.Monospace)
                }
            }
        }
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
