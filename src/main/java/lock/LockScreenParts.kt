/*
 * Keeps one shared composable for the unlock button's label, resolved from the lock_unlock string
 * resource each time it is composed.
 */
package lock

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The lock screen's unlock button label. */
object LockScreenParts {
    @JvmField
    val unlockButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.lock_unlock)) }
}
