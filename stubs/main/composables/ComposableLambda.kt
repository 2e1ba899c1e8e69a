// Hand-on for composables.ComposableLambda: the runtime's ComposableLambda.
package composables

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
