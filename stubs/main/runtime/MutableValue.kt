// Hand-ons for runtime.MutableValue and runtime.SharedMarker: a MutableState as the compiled code
// reads and writes it, and the structural equality policy it is made with.
package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias MutableValue = MutableState<Any?>

object SharedMarker {
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
