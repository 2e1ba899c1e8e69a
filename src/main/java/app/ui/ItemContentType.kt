package app.ui

// Content type lookup for lazy list items: reads the item (bounds check) and reports no content type.
class ItemContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Every branch only indexes, so an out-of-range index throws. The result is always null.
        when (kind) {
            0 -> items[index]
            1 -> items[index]
            2 -> items[index]
            else -> items[index]
        }
        return null
    }
}
