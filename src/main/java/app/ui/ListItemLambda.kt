package app.ui

/** The content type of a lazy list's rows (kind 2: none, every row is alike). */
class ListItemLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
