/*
 * Three fixed seed-form contents: an info text for a ColumnScope card, the input label, and the
 * import button's text in a RowScope. Each private lambda is exposed as a public field by a cast.
 */
package app.wallet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixdevo.zagyvakey.R

/**
 * The seed import form's fixed contents (AddressCardLambda variant 1).
 * The contents are the compiler's composable lambda singletons, handed on as the ComposableLambda they are.
 */
object FormScreenSingletons {
    /**
     * Padded 16 dp and styled bodyMedium from the current MaterialTheme when composed.
     */
    private val infoContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.wallets_seed_info),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    /**
     * Uses the same wallets_label string as the edit screen's input label.
     */
    private val inputLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.wallets_label)) }
    private val submitContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.text_import_wallet)) }

    /**
     * Reads the lambdas above, which must stay declared first so they are set before these casts
     * run.
     */
    @JvmField val infoCardContent = infoContent as ComposableLambda
    @JvmField val inputLabel = inputLabelContent as ComposableLambda
    @JvmField val submitButtonContent = submitContent as ComposableLambda
}
