/*
 * A cold flow that turns each GarviVexFilterUS from source into an (isGame, filterList) pair. Each
 * collect call subscribes to source anew, wrapping the downstream collector in a
 * RankListMapCollector that does the mapping.
 */
package app.homerank

import app.filter.ApkTypeFilterItem
import garvivex.GarviVexFilterUS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RankListFlow(
    private val source: Flow<GarviVexFilterUS>,
) : Flow<Pair<Boolean, List<ApkTypeFilterItem>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<ApkTypeFilterItem>>>) {
        source.collect(
            RankListMapCollector(
                collector = collector,
            )
        )
    }
}
