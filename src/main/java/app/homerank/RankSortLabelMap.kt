/*
 * Maps the seven sort kinds to the string resources used as their tab labels, building a new map
 * on each invoke.
 */
package app.homerank

import game.hero.data.entity.index.GarviVexSort
import game.hero.ui.element.traditional.R

object RankSortLabelMap : () -> Map<GarviVexSort, Int> {
    override fun invoke(): Map<GarviVexSort, Int> {
        // Lookups go through GarviVexSort equality on the instance values, and a sort missing here
        // falls back to the recent-download label in RankSortTabItem.
        return mapOf(
            GarviVexSort.Week.instance to R.string.string_index_rank_sort_dload_recent,

            GarviVexSort.Hot.instance to R.string.string_index_rank_sort_hot,

            GarviVexSort.Total.instance to R.string.string_index_rank_sort_dload_total,

            GarviVexSort.DloadTime.instance to R.string.string_index_rank_sort_dload_time,

            GarviVexSort.StockTime.instance to R.string.string_index_rank_sort_stock_time,

            GarviVexSort.PubTime.instance to R.string.string_index_rank_sort_pub_time,

            GarviVexSort.UpdateTime.instance to R.string.string_index_rank_sort_update_time,
        )
    }
}
