/*
 * Maps an index to lookup applied to the item stored at that index.
 */
package ixrerix.ui

internal class IndexedListLookup(
    private val lookup: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val current = items[index]
        return lookup(current)
    }
}
