/*
 * Reducer that copies the state with the given title stored in its input field.
 */
package game.hero.ui.holder.impl.create.posts

/**
 * 标题
 */
internal class SetTitle(private val title: String) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        return state.copy(input = title)
    }
}
