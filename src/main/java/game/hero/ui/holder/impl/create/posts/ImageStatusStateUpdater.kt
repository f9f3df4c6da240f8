/*
 * Reducer that refreshes the image list from upload tasks by passing LocalImageStatusUpdater with
 * those tasks to mapSelf.
 */
package game.hero.ui.holder.impl.create.posts

import app.upload.task.UloadTaskInfo
import util.mapSelf

internal class ImageStatusStateUpdater(
    private val uploadList: List<UloadTaskInfo>,
) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(state: CreatePostsState): CreatePostsState {
        return state.copy(
            imageList = state.imageList.mapSelf(LocalImageStatusUpdater(uploadList))
        )
    }
}
