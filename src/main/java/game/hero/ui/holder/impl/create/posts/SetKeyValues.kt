/*
 * Reducer that sets topicList to the captured list as a whole, so earlier topics are replaced, not
 * merged.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.KeyValue

/**
 * 话题
 */
internal class SetKeyValues(private val keyValues: List<KeyValue>) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        return state.copy(topicList = keyValues)
    }
}
