package app.createcourse

import kotlinx.coroutines.flow.FlowCollector

class MapItemsCollector(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<CreateCourseState> {

    /**
     * Emits once per state, even when the list is unchanged or empty.
     */
    override suspend fun emit(value: CreateCourseState) {
        // Flattens the md5 lists of all items into one list
        val md5s = value.itemList.flatMap { it.observeVideoMd5List }
        collector.emit(md5s)
    }

}
