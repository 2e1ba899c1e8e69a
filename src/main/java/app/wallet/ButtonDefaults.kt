package app.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The wallet forms' fixed labels and button contents (app.ui2.ScreenContent kinds 1 and 2). */
object ButtonDefaults {
    private val inputLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.address_heading)) }
    private val keyLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.private_key_heading)) }
    private val launchContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.contact_scan)) }
    private val pasteContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_paste)) }
    private val copyContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_copy_key)) }
    private val toggleContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_make_watch_only)) }

    @JvmField val inputLabel: ComposableLambda = composableLambdaInstance(-1609386143, false, inputLabelContent)
    @JvmField val keyLabel: ComposableLambda = composableLambdaInstance(-1609386142, false, keyLabelContent)
    @JvmField val launchButtonContent: ComposableLambda = composableLambdaInstance(-1609386141, false, launchContent)
    @JvmField val pasteButtonContent: ComposableLambda = composableLambdaInstance(-1609386140, false, pasteContent)
    @JvmField val copyButtonContent: ComposableLambda = composableLambdaInstance(-1609386139, false, copyContent)
    @JvmField val toggleButtonContent: ComposableLambda = composableLambdaInstance(-1609386138, false, toggleContent)
}
