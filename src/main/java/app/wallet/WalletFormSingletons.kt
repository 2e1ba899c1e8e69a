/*
 * Seven fixed contents for the wallet forms: address and private key field labels without a
 * receiver, and five RowScope button bodies for scan, paste, copy key, make watch-only and
 * confirm. Each renders one string resource, and the public fields re-expose the private lambdas
 * by cast.
 */
package app.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/**
 * The wallet forms' fixed labels and button contents (app.ui2.ScreenContent kinds 1 and 2, the edit screen's confirmation).
 * The contents are the compiler's composable lambda singletons, handed on as the ComposableLambda they are.
 */
object WalletFormSingletons {
    /**
     * Same address_heading string the edit screen's address label shows.
     */
    private val inputLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.address_heading)) }
    private val keyLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.private_key_heading)) }
    private val launchContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.contact_scan)) }
    private val pasteContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_paste)) }
    private val copyContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_copy_key)) }
    /**
     * The text is fixed to make-watch-only and does not follow any wallet state.
     */
    private val toggleContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallets_make_watch_only)) }
    private val confirmContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_confirm)) }

    /**
     * These casts run after the lambdas above in declaration order; moving a field above its
     * lambda would cast null and fail at initialization.
     */
    @JvmField val inputLabel = inputLabelContent as ComposableLambda
    @JvmField val keyLabel = keyLabelContent as ComposableLambda
    @JvmField val launchButtonContent = launchContent as ComposableLambda
    @JvmField val pasteButtonContent = pasteContent as ComposableLambda
    @JvmField val copyButtonContent = copyContent as ComposableLambda
    @JvmField val toggleButtonContent = toggleContent as ComposableLambda
    @JvmField val confirmButtonContent = confirmContent as ComposableLambda
}
