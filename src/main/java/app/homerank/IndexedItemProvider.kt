/*
 * Turns a position into non-null content by passing the index and the sort entry at it to content.
 */
package app.homerank

import game.hero.data.entity.index.GarviVexSort

class IndexedItemProvider(
    private val content: (Int, GarviVexSort) -> Any,
    private val items: List<GarviVexSort>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return content(index, items[index])
    }
}
