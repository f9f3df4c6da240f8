/*
 * Maps a position to mapper(items[position]); the index itself is not passed to mapper.
 */
package community.apk.ui

private class ListMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int) = mapper(items[p1])
}
