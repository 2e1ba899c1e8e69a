// Hand-on for the shrunk build's p3.e_2: the composition's CoroutineScope (rememberCoroutineScope).
package p3

typealias e_2 = kotlinx.coroutines.CoroutineScope
