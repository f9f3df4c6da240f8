/*
 * Turns a flow of states into a flow of their video lists by collecting source with a
 * VideoInfosCollector; there is one emission per state and repeated lists are not filtered.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow<CreatePostsState> 的 map 操作：提取视频列表
internal class VideoInfosFlow(
    private val source: Flow<CreatePostsState>
) : Flow<List<CreateVideoInfo>> {
    override suspend fun collect(collector: FlowCollector<List<CreateVideoInfo>>) {
        source.collect(VideoInfosCollector(collector))
    }
}
