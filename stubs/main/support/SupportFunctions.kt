// Hand-ons for support.SupportFunctions: Kotlin's range coercions as the written-out code calls them.
package support

object SupportFunctions {
    @JvmStatic fun coerceIn(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
    @JvmStatic fun coerceAtLeast(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)
}
