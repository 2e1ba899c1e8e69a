// Hand-ons for the runtime names of the written-out code of TypefaceCompatBase: RuntimeHelpers' calls
// of node setters, collectAsState, LaunchedEffect and mutableStateOf.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** Updater.set on the node being emitted. */
fun RuntimeHelpers.setNodeValue(composer: Composer, block: Function2<*, *, *>, value: Any?) = applySetter(composer, block, value)

fun <T> RuntimeHelpers.collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = ComposeCalls.collectAsState(flow, composer)

fun RuntimeHelpers.launchedEffect(composer: Composer, block: Function2<*, *, *>, key: Any?) = ComposeCalls.launchedEffect(composer, block, key)

fun RuntimeHelpers.mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
    androidx.compose.runtime.mutableStateOf(value, policy)
