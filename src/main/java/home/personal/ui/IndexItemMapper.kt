/*
 * Maps position to value by applying mapper to that list element; positions outside the list
 * throw.
 */
package home.personal.ui

private class IndexItemMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    override fun invoke(index: Int): R {
        return mapper(items[index])
    }
}
