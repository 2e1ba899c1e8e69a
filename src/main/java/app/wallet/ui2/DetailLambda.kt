/*
 * Draws one of three small control groups: a row with the receive and send buttons, a single OK
 * text button, or a column of two floating action buttons. The integer kind picks the branch
 * inside invoke, and the two untyped slots carry whatever that branch casts them to, so a caller
 * must pair each kind with matching values. The first two layouts build their click handlers as
 * remembered objects keyed on their inputs, while the third passes the caller's lambdas through
 * unchanged.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.ClickAction
import androidx.navigation.NavHostController
import com.ixdevo.zagyvakey.R

/** Composable content whose layout is chosen by [kind]; [first] and [second] depend on it. */
class DetailLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) {
    /**
     * Each branch casts first and second to the types its kind needs: 0 needs NavHostController and
     * String, 1 needs Context and MutableState, and any other kind needs two () -> Unit lambdas. A
     * mismatch throws ClassCastException at composition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0 and 1 are matched exactly; every other value, negatives included, falls into the
        // floating-button layout.
        when (kind) {
            0 -> {
                val wallet = first as NavHostController
                val address = second as String
                // The row's height comes from its children's minimum intrinsic height, and the two
                // weight(1f) buttons split the width left after the 12dp gap evenly.
                Row(
                    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Both handlers are WalletActionLambda objects over the same wallet and
                    // address, differing only in the last argument, 0 here and 1 for send;
                    // remember keeps each object until wallet or address changes.
                    OutlinedButton(
                        onClick = remember(wallet, address) { WalletActionLambda(wallet, address, 0) },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(stringResource(R.string.wallet_button_receive))
                    }
                    Button(
                        onClick = remember(wallet, address) { WalletActionLambda(wallet, address, 1) },
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(stringResource(R.string.wallet_button_send))
                    }
                }
            }
            1 -> {
                val context = first as Context
                val state = second as MutableState<*>
                // ClickAction receives 10, the context and the state; the label is the platform's
                // own OK string.
                TextButton(onClick = remember(context) { ClickAction(10, context, state) }) {
                    Text(stringResource(android.R.string.ok))
                }
            }
            else -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The small refresh button sits above the larger add button, centred
                    // horizontally, and neither icon has a content description.
                    SmallFloatingActionButton(
                        onClick = first as () -> Unit,
                        containerColor = MaterialTheme.colorScheme.primary,
                    ) {
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                    FloatingActionButton(onClick = second as () -> Unit) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}
