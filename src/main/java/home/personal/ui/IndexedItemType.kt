/*
 * Same behaviour as IndexedItemMapper: returns mapper(items[index]) and throws for an index
 * outside items.
 */
package home.personal.ui

class IndexedItemType(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper.invoke(items[index])
    }
}
