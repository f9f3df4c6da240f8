/*
 * Answers a per-position lookup over the sort list with null for every index.
 */
package app.homerank

import game.hero.data.entity.index.GarviVexSort

class ItemTypeProvider(
    private val items: List<GarviVexSort>
) : (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int): Any? {
        // Throws for an out-of-range index even though the value is unused.
        items[index]
        return null
    }
}
