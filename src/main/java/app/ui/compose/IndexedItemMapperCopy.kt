/*
 * Does the same index lookup and transform as IndexedItemMapper, and an out-of-range index also
 * throws.
 */
package app.ui.compose

class IndexedItemMapperCopy<T>(val transform: (T) -> Any?, val items: List<T>) :
    (@ParameterName(name = "index") Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
