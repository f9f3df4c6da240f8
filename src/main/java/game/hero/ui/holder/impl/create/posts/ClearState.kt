/*
 * Reducer that returns state.copy with apkInfo set to null, detaching the linked APK.
 */
package game.hero.ui.holder.impl.create.posts

/**
 * 清除关联APK内容
 */
internal object ClearState : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        return state.copy(apkInfo = null)
    }
}
