package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.upload.task.UloadTaskInfo

internal class FlatMapLatestImageCoroutine(
    private val vm: CreatePostsVM
) {
    // Forwards the upload updates for the given source list into the collector
    suspend operator fun invoke(flowCollector: FlowCollector<List<UloadTaskInfo>>, sourceList: List<String>) {
        // Suspends for the whole observed flow; items are emitted in the flow's order.
        flowCollector.emitAll(vm.uloadRepository.observeResources(sourceList))
    }
}
