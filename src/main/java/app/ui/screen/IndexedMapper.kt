/*
 * Adapts a function over items into a lookup by index, applying transform to the item there.
 */
package app.ui.screen

class IndexedMapper(private val transform: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(items[index])
    }
}
