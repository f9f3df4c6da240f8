/*
 * Turns each emitted course state into one flat list of every item's image md5s, in item order,
 * and forwards it downstream.
 */
package app.createcourse

import kotlinx.coroutines.flow.FlowCollector

class ItemListMapCollector(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<CreateCourseState> {

    override suspend fun emit(value: CreateCourseState) {
        val md5s = value.itemList.flatMap { it.observeImgMd5List }
        collector.emit(md5s)
    }

}
