/*
 * Six fixed edit-screen contents, each rendering one string resource: the address heading, the
 * input label, the watch-only dialog's title and text, and the Close and Save button bodies.
 * Private typed lambdas hold the content, and the public fields expose them by cast, except
 * addressLabel.
 */
package app.wallet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/**
 * The edit wallet screen's fixed contents (AddressScreenContent, AddressCardLambda variant 0).
 * The contents are the compiler's composable lambda singletons, handed on as the ComposableLambda they are.
 */
object AddressScreenSingletons {
    /**
     * Keep these above the public fields, because object properties initialize in order and a
     * field read before its lambda is set would see null.
     */
    private val addressLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.address_heading)) }
    private val addressInputLabelContent: @Composable () -> Unit = { Text(stringResource(R.string.wallets_label)) }
    private val dialogTitleContent: @Composable () -> Unit = { Text(stringResource(R.string.wallets_watch_only_title)) }
    private val dialogTextContent: @Composable () -> Unit = { Text(stringResource(R.string.wallets_watch_only_text)) }
    private val closeContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.wallet_button_close)) }
    private val nextContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.contact_save)) }

    /**
     * Built by Y.a from the lambda, a fixed key and false instead of by a cast.
     */
    @JvmField val addressLabel = Y.a(-2093381487, addressLabelContent, false)
    @JvmField val addressInputLabel = addressInputLabelContent as ComposableLambda
    @JvmField val dialogTitle = dialogTitleContent as ComposableLambda
    @JvmField val dialogText = dialogTextContent as ComposableLambda
    @JvmField val closeButtonContent = closeContent as ComposableLambda
    @JvmField val nextButtonContent = nextContent as ComposableLambda
}
