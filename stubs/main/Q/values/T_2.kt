// Hand-on for the shrunk build's Q.T_2 as a value holder: T_2.f is the structural equality
// policy of mutableStateOf. Kotlin callers that import Q.T_2 (the type) add `import Q.values.T_2`;
// in an expression the property wins, in a type the alias.
package Q.values

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object StatePolicies {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

val T_2: StatePolicies get() = StatePolicies
