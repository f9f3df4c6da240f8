/*
 * Returns mapper(index, items[index]); an out-of-range index throws on the list access.
 */
package community.apk.ui

private class IndexedItemMapper(
    private val mapper: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = mapper(p1, items[p1])
}
