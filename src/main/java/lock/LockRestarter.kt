/*
 * Holds LockGate's arguments so invoke can run the gate again with them, ignoring the changed
 * value it is given and passing the stored bits with bit 0 set through d_2.U.
 */
package lock

import androidx.compose.runtime.Composer
import Q.d_2
import app.ui.common.UiHelpers
import androidx.compose.runtime.internal.ComposableLambda

/** Restarts UiHelpers.LockGate with its arguments. */
class LockRestarter(
    val unlocked: Boolean,
    val onUnlock: () -> Unit,
    val content: ComposableLambda,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        UiHelpers.LockGate(unlocked, onUnlock, content, composer, d_2.U(changed or 1))
    }
}
