package app.wallet

import app.coroutine.CoroutineBuilders
import app.focus.Modifier
import app.input2.CoroutineScope
import app.ui.FocusClearAction

/** Runs a [FocusClearAction] for [store] through [CoroutineBuilders.handleEvents] in the given scope */
class SeedImportLaunch(
    val store: Modifier,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Builds a fresh FocusClearAction on each invocation, passing store with the fixed value
        // 17.
        CoroutineBuilders.handleEvents(scope = scope, block = FocusClearAction(store, 17))
    }
}
