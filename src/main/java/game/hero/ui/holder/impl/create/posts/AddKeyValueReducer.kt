/*
 * Returns a state copy with one KeyValue added to the end of topicList; an equal entry already
 * there is kept, so topics can repeat.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.KeyValue

// 具名类：添加话题
internal class AddKeyValueReducer(private val kv: KeyValue) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(s: CreatePostsState) = s.copy(topicList = s.topicList + kv)
}
