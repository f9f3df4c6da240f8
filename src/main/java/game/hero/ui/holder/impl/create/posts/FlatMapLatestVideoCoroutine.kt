package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.upload.task.UloadTaskInfo

internal class FlatMapLatestVideoCoroutine(
    private val vm: CreatePostsVM
) {
    // Forwards the upload updates for the given source list into the collector
    suspend operator fun invoke(flowCollector: FlowCollector<List<UloadTaskInfo>>, sourceList: List<String>) {
        // Suspends until the observed flow completes; cancelling the caller stops forwarding.
        flowCollector.emitAll(vm.uloadRepository.observeResources(sourceList))
    }
}
