// Hand-on for support.SupportExtensions.iteratorOf: the iterator of a windowed iteration's rows.
package support

import common.WindowedIteration

object SupportExtensions {
    @JvmStatic fun iteratorOf(iteration: WindowedIteration): Iterator<List<*>> = iteration.source.asSequence().chunked(4).iterator()
}
