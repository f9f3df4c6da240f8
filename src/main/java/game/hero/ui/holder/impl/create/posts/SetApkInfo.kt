/*
 * Reducer that returns a copy of the state with apkInfo set to the captured SimpleApkInfo10, the
 * counterpart of ClearState.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.apk.simple.SimpleApkInfo10

/**
 * APK信息
 */
internal class SetApkInfo(private val apkInfo: SimpleApkInfo10) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        return state.copy(apkInfo = apkInfo)
    }
}
