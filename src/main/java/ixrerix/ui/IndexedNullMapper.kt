package ixrerix.ui

// Reads the item at the index and always yields null.
internal class IndexedNullMapper(
    private val items: List<*>,
) : (Int) -> Any? {

    /**
     * Indexing still throws for an index out of range, even though the result is discarded.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
