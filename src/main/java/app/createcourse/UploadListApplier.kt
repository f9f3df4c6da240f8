/*
 * Pushes each received upload task list into the view model state through ApplyUploadStatusLambda,
 * which updates image statuses.
 */
package app.createcourse

import app.upload.task.UloadTaskInfo

internal class UploadListApplier(
    private val vm: CreateCourseVM,
) : suspend (List<UloadTaskInfo>) -> Unit {

    override suspend fun invoke(uploads: List<UloadTaskInfo>) {
        vm.setState(ApplyUploadStatusLambda(uploads))
    }

}
