package app.grid

import com.fondesa.recyclerviewdivider.Grid

/**
 * Caches computed grids keyed by span count and item count.
 */
interface GridCache {
    /**
     * Finds a cached grid for [spanCount] and [itemCount].
     *
     * @return The cached grid, or null if there is no match.
     */
    fun find(spanCount: Int, itemCount: Int): Grid?

    /**
     * Stores a grid in the cache.
     *
     * @param [spanCount] The span count of the [grid].
     * @param [itemCount] The item count of the [grid].
     * @param [grid] The grid to cache.
     */
    fun store(spanCount: Int, itemCount: Int, grid: Grid)

    /**
     * Clears the cache.
     */
    fun clear()
}
