/*
 * Returns a state copy whose postCreateAsync is the given Async, at whatever stage it is in.
 */
package game.hero.ui.holder.impl.create.posts

import com.airbnb.mvrx.Async

// 具名类：更新异步加载状态
internal object LoadDataReducer : (CreatePostsState, Async<String>) -> CreatePostsState {
    override fun invoke(s: CreatePostsState, a: Async<String>) = s.copy(postCreateAsync = a)
}
