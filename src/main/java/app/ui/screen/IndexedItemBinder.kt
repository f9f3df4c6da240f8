/*
 * Adapts a two-argument index-and-item function into a lookup by index alone.
 */
package app.ui.screen

class IndexedItemBinder(private val binder: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The item is fetched with items[index], so an out-of-range index throws before binder
        // runs.
        return binder(index, items[index])
    }
}
