/*
 * Reducer that passes LocalVideoStatusUpdater with the given upload tasks to mapSelf over the
 * video list, refreshing videoStatus of each local video.
 */
package game.hero.ui.holder.impl.create.posts

import app.upload.task.UloadTaskInfo
import util.mapSelf

internal class VideoStatusStateUpdater(
    private val uploadList: List<UloadTaskInfo>,
) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        return state.copy(
            videoList = state.videoList.mapSelf(LocalVideoStatusUpdater(uploadList))
        )
    }
}
