/*
 * Collector that turns each incoming state into its local image entries mapped through
 * LocalImgUrlMapper, and emits that string list downstream.
 */
package game.hero.ui.holder.impl.create.posts

import util.mapSelf
import game.hero.data.entity.common.CreateImageInfo
import kotlinx.coroutines.flow.FlowCollector

// 内部端点收集器，执行最终转换
internal class LocalImagesCollector<T>(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a CreatePostsState makes the cast throw.
        val state = value as CreatePostsState
        val localPaths = state.imageList
            .filterIsInstance<CreateImageInfo.LocalImg>()
            .mapSelf(LocalImgUrlMapper)
        downstream.emit(localPaths)
    }
}
