package lock

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.ixdevo.zagyvakey.R

/** The lock screen's unlock button label. */
object LockScreenParts {
    private val unlockLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.lock_unlock)) }

    @JvmField
    val unlockButtonContent: ComposableLambda = composableLambdaInstance(-1022861570, false, unlockLabel)
}
