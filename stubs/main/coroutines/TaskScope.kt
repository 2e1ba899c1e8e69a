// Hand-on for coroutines.TaskScope: the CoroutineScope rememberCoroutineScope hands in.
package coroutines

typealias TaskScope = kotlinx.coroutines.CoroutineScope
