/*
 * Lays out one transaction as a row: a left column with a shortened id, the address, a mempool
 * marker while unconfirmed and an optional fee-bump button, and the title on the right in the
 * given colour. Everything shown comes from the constructor fields, copied into locals at the
 * start of invoke.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixdevo.zagyvakey.data.model.Transaction

/** Content of the card that shows one transaction in the list. */
class TransactionCard(
    val title: String,
    val color: Color,
    val transaction: Transaction,
    val address: String,
    val trailing: (() -> Unit)?,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val titleVal = title
        val colorVal = color
        val tx = transaction
        val addr = address
        val trail = trailing
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the column all the width the title leaves, so the title keeps its
            // natural width at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                // take(16) keeps at most 16 characters and the ellipsis is always appended: a
                // 64-character id shows its first 16 plus …, and a 10-character id still gets the
                // ellipsis.
                Text("${tx.txid.take(16)}…", fontSize = 15.sp, fontFamily = FontFamily.Monospace)
                Text(
                    addr,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                )
                if (!tx.confirmed) {
                    Text("● mempool", color = MaterialTheme.colorScheme.error, fontSize = 16.sp)
                }
                // A null trailing hides both the spacer and the button; otherwise the lambda
                // becomes the button's click handler as is.
                trail?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    // The fixed 32dp height and zero vertical padding keep the button compact
                    // under the text lines.
                    OutlinedButton(
                        onClick = it,
                        modifier = Modifier.height(32.dp),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                    ) {
                        Text("Bump fee")
                    }
                }
            }
            Text(titleVal, color = colorVal, fontSize = 16.sp, fontFamily = FontFamily.Monospace)
        }
    }
}
