/*
 * Pushes a batch of video upload tasks into VM state through VideoStatusStateUpdater.
 */
package game.hero.ui.holder.impl.create.posts

import app.upload.task.UloadTaskInfo

internal class VideoStatusSyncCoroutine(
    private val vm: CreatePostsVM
) {
    suspend operator fun invoke(uploadList: List<UloadTaskInfo>) {
        vm.setState(VideoStatusStateUpdater(uploadList))
    }
}
