/*
 * Flow of the videoList of each state from source; collecting it collects source once, with a
 * VideoInfoListCollector around the caller's collector, and hands over each list object without
 * copying.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow<CreatePostsState> 的 map 操作
internal class VideoInfoListFlow(
    private val source: Flow<CreatePostsState>
) : Flow<List<CreateVideoInfo>> {
    override suspend fun collect(collector: FlowCollector<List<CreateVideoInfo>>) {
        source.collect(VideoInfoListCollector(collector))
    }
}
