/*
 * Turns each emitted filter state into an (isGame, filterList) pair and emits it downstream,
 * suspending until the downstream collector accepts it.
 */
package app.homerank

import app.filter.ApkTypeFilterItem
import garvivex.GarviVexFilterUS
import kotlinx.coroutines.flow.FlowCollector

class RankListMapCollector<T>(
    private val collector: FlowCollector<Pair<Boolean, List<ApkTypeFilterItem>>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any other type; after it, value is smart-cast.
        value as GarviVexFilterUS
        collector.emit(value.isGame to value.filterList)
    }
}
