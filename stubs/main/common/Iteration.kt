// Hand-ons for common.* iteration names of the seed words' grid: the empty iterator, the index
// overflow error and the windowed (rows of four) iteration of a list that is not random-access.
package common

import kotlin.coroutines.Continuation

object EmptyIterators {
    @JvmField val INSTANCE: Iterator<Nothing> = emptyList<Nothing>().iterator()
}

object Indexes {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** The rows of four of [source]'s words (the compiled windowed(4, 4, partial) iteration). */
class WindowedIteration(@JvmField val source: Iterator<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?)
