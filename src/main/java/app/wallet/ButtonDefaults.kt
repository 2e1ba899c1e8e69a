package app.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The wallet forms' fixed labels and button contents (app.ui2.ScreenContent kinds 1 and 2, the edit screen's confirmation). */
object ButtonDefaults {
    private val inputLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.address_heading)) }
    private val keyLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.private_key_heading)) }
    private val launchContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.contact_scan)) }
    private val pasteContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_paste)) }
    private val copyContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_copy_key)) }
    private val toggleContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_make_watch_only)) }
    private val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_confirm)) }

    @JvmField val inputLabel = Y.a(-1609386143, inputLabelContent, false)
    @JvmField val keyLabel = Y.a(-1609386142, keyLabelContent, false)
    @JvmField val launchButtonContent = Y.a(-1609386141, launchContent, false)
    @JvmField val pasteButtonContent = Y.a(-1609386140, pasteContent, false)
    @JvmField val copyButtonContent = Y.a(-1609386139, copyContent, false)
    @JvmField val toggleButtonContent = Y.a(-1609386138, toggleContent, false)
    @JvmField val ADDRESS_BUTTON_CONTENT = Y.a(-1609386137, confirmContent, false)
}
