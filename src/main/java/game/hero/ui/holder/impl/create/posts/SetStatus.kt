/*
 * Reducer that returns a copy of the state with bottomType replaced by the captured value.
 */
package game.hero.ui.holder.impl.create.posts

/**
 * 底部按钮状态
 */
internal class SetStatus(private val bottomType: CreatePostsState.BottomType) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        return state.copy(bottomType = bottomType)
    }
}
