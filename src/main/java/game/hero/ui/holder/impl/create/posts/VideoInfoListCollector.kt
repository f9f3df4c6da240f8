/*
 * Emits the videoList of each incoming state, one list per state, even when the list has not
 * changed.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo
import kotlinx.coroutines.flow.FlowCollector

// 内部端点收集器
internal class VideoInfoListCollector<T>(
    private val downstream: FlowCollector<List<CreateVideoInfo>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a CreatePostsState makes the cast throw.
        val state = value as CreatePostsState
        downstream.emit(state.videoList)  // 直接透传
    }
}
