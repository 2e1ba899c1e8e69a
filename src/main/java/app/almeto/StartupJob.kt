package app.almeto

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The bump-fee view-model's start: loads the transaction and the fee estimates. */
class StartupJob(
    private val viewModel: BumpFeeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBumpDetailsAction()
    }
}
