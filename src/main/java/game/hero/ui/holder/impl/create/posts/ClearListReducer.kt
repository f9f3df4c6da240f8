/*
 * Empties videoList in a state copy and leaves every other field as it was.
 */
package game.hero.ui.holder.impl.create.posts

// 具名类：清空视频列表
internal object ClearListReducer : (CreatePostsState) -> CreatePostsState {
    override fun invoke(s: CreatePostsState) = s.copy(videoList = listOf())
}
