/*
 * Gives the address-book picker a top bar as a plain (Composer, Int) function, so Java callers can
 * use it. invoke passes the composer and change flags to a stored composable lambda, which draws a
 * TopAppBar whose close icon calls onClose.
 */
package app.dialog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The top bar of the Send screen's address-book picker (kind 5): its title and a close button. */
class AddressBookPickerTopBar(private val onClose: () -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The lambda is built once per instance, so each invoke draws the same bar with the onClose
     * given at construction.
     */
    private val content: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(stringResource(R.string.wallet_button_address_book)) },
            navigationIcon = {
                IconButton(onClick = onClose) {
                    // The cancel string is the icon's content description, which screen readers
                    // announce.
                    Icon(Icons.Default.Close, stringResource(R.string.action_cancel))
                }
            },
        )
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }
}
