package guide

import androidx.compose.runtime.Composer
import app.ui.common.UiHelpers
import androidx.navigation.NavHostController

/**
 * Restart lambda of the user guide: kind 3 calls UiHelpers.UserGuideScreen again with the same
 * controller and the caller's changed bits, bit 0 forced on.
 */
class GuideRestarter(
    private val navController: NavHostController,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        UiHelpers.UserGuideScreen(navController, composer, Q.d_2.U(changed or 1))
    }
}
