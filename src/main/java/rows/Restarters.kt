/*
 * Three restart blocks for Send screen composables: each stores a call's arguments and changed
 * bits and makes the call again on invoke with the composer it is given, bit 0 of the stored bits
 * set through d_2.U. RowRestarter is the only one that reads its kind, to choose between two row
 * composables, and it passes its defaults on unchanged.
 */
package rows

import androidx.compose.runtime.Composer
import Q.d_2
import app.fees.SendUiState
import app.fonts.SendScreens

/** Restarts SendScreens.statusCard with its arguments (kind 1). */
class StateRestarter(private val state: SendUiState, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SendScreens.statusCard(state, composer, d_2.U(changed or 1))
    }
}

/** Restarts a label/value row: kind 1 SendScreens.infoRow, any other kind detailRow. */
class RowRestarter(
    private val changed: Int, private val defaults: Int, private val kind: Int,
    private val label: String, private val value: String, private val bold: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Only kind 1 selects infoRow; 0, 2 or any other value goes to detailRow.
        if (kind == 1) {
            SendScreens.infoRow(label, value, bold, composer, d_2.U(changed or 1), defaults)
        } else {
            SendScreens.detailRow(label, value, bold, composer, d_2.U(changed or 1), defaults)
        }
    }
}

/** Restarts SendScreens.secretFieldCard with its arguments (kind 1). */
class FieldRestarter(
    private val label: String, private val enabled: Boolean, private val value: String, private val onValueChange: (Any?) -> Unit,
    private val onAction: () -> Unit, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SendScreens.secretFieldCard(label, enabled, value, onValueChange, onAction, composer, d_2.U(changed or 1))
    }
}
