/*
 * A cold flow that maps each state from the source to its image md5 list; the source is collected
 * only when this flow is collected.
 */
package app.createcourse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemListMapFlow(
    private val source: Flow<CreateCourseState>,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(ItemListMapCollector(collector))
    }

}
