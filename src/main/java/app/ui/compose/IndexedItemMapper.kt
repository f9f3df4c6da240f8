/*
 * A function object that reads items at the given index and applies transform to it. An
 * out-of-range index throws.
 */
package app.ui.compose

class IndexedItemMapper<T>(val transform: (T) -> Any?, val items: List<T>) :
    (@ParameterName(name = "index") Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
