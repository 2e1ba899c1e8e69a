// Hand-on for the shrunk build's S2.d_2: kotlin's Continuation.
package S2

typealias d_2<T> = kotlin.coroutines.Continuation<T>
