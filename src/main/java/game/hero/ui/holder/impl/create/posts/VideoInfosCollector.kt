/*
 * Emits the videoList of every CreatePostsState it receives as the same list object, with no
 * toList copy, unlike the string collectors.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo
import kotlinx.coroutines.flow.FlowCollector

// 端点收集器
internal class VideoInfosCollector<T>(
    private val downstream: FlowCollector<List<CreateVideoInfo>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as CreatePostsState
        val list = state.videoList
        downstream.emit(list)
    }
}
