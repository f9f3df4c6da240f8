/*
 * Builds a state reducer that sets each local video's video status from the first upload task
 * whose md5 equals the video md5. Videos with no matching task, and all other item kinds, are left
 * as they were.
 */
package app.createcourse

import app.upload.task.UloadTaskInfo
import game.hero.data.entity.create.course.CreateCourseItem

internal class ApplyVideoStatusLambda(
    private val uploads: List<UloadTaskInfo>,
) : Function1<CreateCourseState, CreateCourseState> {

    override fun invoke(setState: CreateCourseState): CreateCourseState = with(setState) {
        copy(
            itemList = itemList.map { item ->
                when (item) {
                    is CreateCourseItem.LocalVideo -> {
                        val status = uploads.firstOrNull { it.md5 == item.videoMd5 }?.status
                        item.copy(videoStatus = status ?: item.videoStatus)
                    }

                    else -> item
                }
            },
        )
    }

}
