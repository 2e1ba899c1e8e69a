package addressbook

import androidx.compose.runtime.Composer
import app.ui.AddressBookViewModel
import app.ui.common.UiHelpers

/**
 * Restart lambda of the contact form: calls UiHelpers.AddressBookEntryScreen again with the same
 * arguments, the caller's changed bits (bit 0 forced on) and its defaults mask.
 */
class EntryRestarter(
    private val viewModel: AddressBookViewModel,
    private val entryId: Long?,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        UiHelpers.AddressBookEntryScreen(viewModel, entryId, onDismiss, composer, Q.d_2.U(changed or 1), defaults)
    }
}
