/*
 * Two restart blocks for Send screen composables: each keeps one call's arguments and, when
 * invoked with a composer, makes that call again. The changed value passed to invoke is ignored;
 * the stored bits go in with bit 0 set, through d_2.U.
 */
package parts

import androidx.compose.runtime.Composer
import Q.d_2
import app.fonts.SendScreens

/** Restarts SendScreens.addressInputCard with its arguments. */
class InputRestarter(
    private val address: String, private val valid: Boolean, private val onAddressChange: (Any?) -> Unit, private val onPaste: () -> Unit,
    private val onScan: () -> Unit, private val onPick: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The callbacks passed on are the same instances stored at construction.
        SendScreens.addressInputCard(address, valid, onAddressChange, onPaste, onScan, onPick, composer, d_2.U(changed or 1))
    }
}

/** Restarts SendScreens.pickerDialog with its arguments (kind 2). */
class ListRestarter(
    private val items: List<*>, private val onSelect: (Any?) -> Unit, private val onDismiss: () -> Unit, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // items goes back to pickerDialog as stored, so it shows the list the first call showed.
        SendScreens.pickerDialog(items, onSelect, onDismiss, composer, d_2.U(changed or 1))
    }
}
