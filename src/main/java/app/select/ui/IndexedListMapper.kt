/*
 * Generic mapper from a list index to transform applied to that element.
 */
package app.select.ui

internal class IndexedListMapper<T>(
    private val transform: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
