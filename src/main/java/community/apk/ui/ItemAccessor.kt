package community.apk.ui

// Reads the item only to check the index; no content type is given.
private class ItemAccessor(private val items: List<Any>) : (Int) -> Any? {
    /**
     * The read throws on an out-of-range index even though the result is discarded.
     */
    override fun invoke(p1: Int): Any? { items[p1]; return null }
}
