/*
 * Pushes a batch of thumbnail upload tasks into VM state through VideoUploadStateUpdater.
 */
package game.hero.ui.holder.impl.create.posts

import app.upload.task.UloadTaskInfo

internal class VideoUploadSyncCoroutine(
    private val vm: CreatePostsVM
) {
    suspend operator fun invoke(uploadList: List<UloadTaskInfo>) {
        vm.setState(VideoUploadStateUpdater(uploadList))
    }
}
