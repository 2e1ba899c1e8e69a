package util

/**
 * Binary searches below expect the first endIndex elements sorted ascending; later elements are
 * ignored.
 */
object ArrayUtils {
    val EMPTY_INTS = IntArray(0)
    val EMPTY_LONGS = LongArray(0)
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /**
     * Binary search over the first [endIndex] elements of [array]. Returns the index of [key], or the
     * bitwise inverse of the insertion point if it is absent.
     */
    fun binarySearchInts(
        endIndex: Int,
        key: Int,
        array: IntArray,
    ): Int {
        var low: Int = 0
        var high: Int = endIndex - 1
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < key) {
                low = mid + 1
            } else if (midVal > key) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // A missing key gives a negative result, e.g. insertion point 2 returns -3, and endIndex 0
        // returns -1.
        return low.inv()
    }

    /**
     * Binary search over the first [endIndex] elements of [array]. Returns the index of [key], or the
     * bitwise inverse of the insertion point if it is absent.
     */
    fun binarySearchLongs(
        array: LongArray,
        endIndex: Int,
        key: Long,
    ): Int {
        var low: Int = 0
        var high: Int = endIndex - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            if (midVal < key) {
                low = mid + 1
            } else if (midVal > key) {
                high = mid - 1
            } else {
                return mid
            }
        }
        return low.inv()
    }
}
