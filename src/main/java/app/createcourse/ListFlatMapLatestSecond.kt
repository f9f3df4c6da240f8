/*
 * Forwards into the collector every task list that the view model's video uploader observes for
 * the given keys, and suspends until that flow completes.
 */
package app.createcourse

import app.upload.task.UloadTaskInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ListFlatMapLatestSecond(
    private val vm: CreateCourseVM,
) : suspend (FlowCollector<List<UloadTaskInfo>>, List<String>) -> Unit {

    override suspend fun invoke(flow: FlowCollector<List<UloadTaskInfo>>, items: List<String>) {
        flow.emitAll(vm.videoUploader.observeResources(items))
    }
}
