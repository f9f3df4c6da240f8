/*
 * Re-emits each state from source as its local image string list, by collecting source with a
 * LocalImagesCollector around the caller's collector; there is one emission per state, even when
 * the images are unchanged.
 */
package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow<CreatePostsState> 的 map 操作
internal class LocalImagesFlow(
    private val source: Flow<CreatePostsState>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(LocalImagesCollector(collector))
    }
}
