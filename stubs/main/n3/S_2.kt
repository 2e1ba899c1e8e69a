// Hand-on for the shrunk build's n3.S_2: kotlinx.coroutines' MutableStateFlow.
package n3

typealias S_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
