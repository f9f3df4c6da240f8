/*
 * A cold flow that maps each source state to the flattened video md5 lists of its items, through
 * MapItemsCollector.
 */
package app.createcourse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapItemsFlow(
    private val source: Flow<CreateCourseState>,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(MapItemsCollector(collector))
    }

}
