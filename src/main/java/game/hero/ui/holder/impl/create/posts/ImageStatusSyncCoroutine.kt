/*
 * Pushes a batch of image upload tasks into VM state through ImageStatusStateUpdater.
 */
package game.hero.ui.holder.impl.create.posts

import app.upload.task.UloadTaskInfo

internal class ImageStatusSyncCoroutine(
    private val vm: CreatePostsVM
) {
    suspend operator fun invoke(imageList: List<UloadTaskInfo>) {
        vm.setState(ImageStatusStateUpdater(imageList))
    }
}
