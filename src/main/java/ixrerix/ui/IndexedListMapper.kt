/*
 * Maps an index to mapper applied to the list item at that index.
 */
package ixrerix.ui

internal class IndexedListMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val current = items[index]
        return mapper(current)
    }
}
