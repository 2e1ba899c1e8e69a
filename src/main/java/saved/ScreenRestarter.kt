/*
 * Replays walletFormScreen with the stored view-models, callbacks and changed bits when invoked,
 * ignoring the changed value it receives and setting bit 0 through d_2.U.
 */
package saved

import androidx.compose.runtime.Composer
import Q.d_2
import app.fonts.SeedImportScreens
import app.wallet.SeedImportViewModel
import app.wallet.WalletListViewModel

/** Restarts SeedImportScreens.walletFormScreen with its arguments and resolved view-model (kind 3). */
class ScreenRestarter(
    private val action: WalletListViewModel, private val onDismiss: () -> Unit, private val onSuccess: () -> Unit,
    private val viewModel: SeedImportViewModel?, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // viewModel may be null and is passed on as stored.
        SeedImportScreens.walletFormScreen(action, onDismiss, onSuccess, viewModel, composer, d_2.U(changed or 1))
    }
}
