/*
 * Maps a flow of CreatePostsState to a flow of their input strings by wrapping the downstream
 * collector. Each upstream emission yields exactly one title, with no deduplication. The cast
 * fails for any value that is not a CreatePostsState.
 */
package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlow(private val source: Flow<CreatePostsState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(TitleMapCollector(collector))
    }

    class TitleMapCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit((value as CreatePostsState).input)
        }
    }
}
