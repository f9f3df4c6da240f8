/*
 * Turns each key list into the video-info flow from the VM's repository and passes on every list
 * it emits; emitAll suspends until that inner flow completes or is cancelled.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// flatMapLatest 的转换函数（捕获 vm）
internal class CreatePostsFlatMapLambda(private val vm: CreatePostsVM) {
    suspend fun invoke(
        collector: FlowCollector<List<CreateVideoInfo>>,
        value: Any?
    ) {
        val videoRepo = vm.videoRepository
        // The value arrives untyped and must be a List, or the cast throws.
        val keys = value as List<String>
        val flow = videoRepo.videoInfoFlow(keys)
        collector.emitAll(flow)
    }
}
