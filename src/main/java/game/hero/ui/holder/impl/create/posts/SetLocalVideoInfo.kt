/*
 * Reducer that sets videoList to a one-element list holding the local video, so any videos already
 * in the state are dropped.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo

/**
 * 视频信息
 */
internal class SetLocalVideoInfo(private val videoInfo: CreateVideoInfo.Local) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        return state.copy(videoList = listOf(videoInfo))
    }
}
