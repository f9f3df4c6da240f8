/*
 * Looks up the item at an index but always returns null.
 */
package app.ui.screen

class NullItemFunction(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * The lookup still runs, so an out-of-range index throws.
     */
    override fun invoke(i: Int): Nothing? = items[i].run { null }
}
