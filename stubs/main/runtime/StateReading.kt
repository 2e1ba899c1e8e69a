// Hand-ons for runtime.RuntimeHelpers' state calls the wallet detail's written-out code makes:
// collectAsState and mutableStateOf with the composer (extensions of the lead's object).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

fun <T> RuntimeHelpers.collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = StateCollection.collect(flow, composer)

fun RuntimeHelpers.mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
    androidx.compose.runtime.mutableStateOf(value, policy)
