/*
 * Builds a state reducer that copies upload statuses from a list of upload tasks onto the matching
 * course items. Local images are matched on their md5 and local videos on their thumbnail md5.
 * Unmatched items keep their current status, and other item kinds pass through untouched.
 */
package app.createcourse

import app.upload.task.UloadTaskInfo
import game.hero.data.entity.create.course.CreateCourseItem
import game.hero.data.entity.uload.UloadStatus

internal class ApplyUploadStatusLambda(
    private val uploads: List<UloadTaskInfo>,
) : Function1<CreateCourseState, CreateCourseState> {

    override fun invoke(setState: CreateCourseState): CreateCourseState = with(setState) {
        copy(
            itemList = itemList.map { item ->
                when (item) {
                    is CreateCourseItem.LocalImg -> {
                        val status = uploads.findUploadStatus(item.md5)
                        item.copy(status = status ?: item.status)
                    }

                    is CreateCourseItem.LocalVideo -> {
                        val status = uploads.findUploadStatus(item.thumbnailMd5)
                        item.copy(thumbnailStatus = status ?: item.thumbnailStatus)
                    }

                    else -> item
                }
            }
        )
    }

    /**
     * Returns the status of the first task whose md5 equals the key, so if md5s repeat the earlier
     * task wins. Returns null when nothing matches, which makes the caller keep the old status.
     */
    private fun List<UloadTaskInfo>.findUploadStatus(md5: String): UloadStatus? {
        return firstOrNull { it.md5 == md5 }?.status
    }

}
