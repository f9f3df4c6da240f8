/*
 * Keys each sort entry by its list position, ignoring the entry itself.
 */
package app.homerank

import game.hero.data.entity.index.GarviVexSort

object RankSortIndexKey : (Int, GarviVexSort) -> Int {
    override fun invoke(index: Int, sort: GarviVexSort): Int {
        return index
    }
}
