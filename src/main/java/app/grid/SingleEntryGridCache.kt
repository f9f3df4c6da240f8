/*
 * Holds at most one grid, keyed by its span and item counts; each store overwrites the previous
 * entry and clear empties it.
 */
package app.grid

import com.fondesa.recyclerviewdivider.Grid

internal class SingleEntryGridCache : GridCache {
    private data class CacheEntry(val spanCount: Int, val itemCount: Int, val grid: Grid)

    private var entry: CacheEntry? = null

    override fun find(spanCount: Int, itemCount: Int): Grid? {
        val cacheEntry = entry
        return when {
            cacheEntry == null -> null
            // A hit needs both counts to match, so an entry stored for (3, 10) misses a lookup for
            // (3, 11).
            cacheEntry.spanCount == spanCount && cacheEntry.itemCount == itemCount -> {
                cacheEntry.grid
            }
            else -> null
        }
    }

    override fun store(spanCount: Int, itemCount: Int, grid: Grid) {
        entry = CacheEntry(spanCount, itemCount, grid)
    }

    override fun clear() {
        entry = null
    }
}
