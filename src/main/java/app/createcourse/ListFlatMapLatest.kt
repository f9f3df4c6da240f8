/*
 * Forwards into the collector every task list that the view model's image uploader observes for
 * the given keys, and suspends until that flow ends.
 */
package app.createcourse

import app.upload.task.UloadTaskInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ListFlatMapLatest(
    private val vm: CreateCourseVM,
) : suspend (FlowCollector<List<UloadTaskInfo>>, List<String>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<List<UloadTaskInfo>>, items: List<String>) {
        flow.emitAll(vm.imageUploader.observeResources(items))
    }
}
