package lock

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.UiHelpers
import composables.ComposableLambda

/** Restarts UiHelpers.LockGate with its arguments. */
class LockRestarter(
    val unlocked: Boolean,
    val onUnlock: () -> Unit,
    val content: ComposableLambda,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        UiHelpers.LockGate(unlocked, onUnlock, content, composer, updateChangedFlags(changed or 1))
    }
}
