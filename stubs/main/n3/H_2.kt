// Hand-on for the shrunk build's n3.H_2.b(value): kotlinx.coroutines' MutableStateFlow(value).
package n3

import kotlinx.coroutines.flow.MutableStateFlow

object H_2 {
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
