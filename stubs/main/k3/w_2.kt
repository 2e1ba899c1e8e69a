// Hand-on for the shrunk build's k3.w_2: kotlinx.coroutines' CoroutineScope.
package k3

typealias w_2 = kotlinx.coroutines.CoroutineScope
