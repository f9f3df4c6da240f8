/*
 * Derives a display UloadStatus from an upload task's stored status, passing the current and total
 * sizes into the states that carry them.
 */
package app.data.mapper

import app.upload.db.UploadStatus
import app.upload.db.UploadTaskInfo
import game.hero.data.entity.uload.UloadStatus

object UloadStatusMapper : BaseMapper<UploadTaskInfo, UloadStatus>() {

    override fun map(from: UploadTaskInfo) = from.convert()

    private fun UploadTaskInfo.convert(): UloadStatus {
        // This when is the return value and has no else branch, so it compiles only while these
        // six branches cover every UploadStatus; a new status needs a branch here.
        return when (status) {
            UploadStatus.RunningStatus -> UloadStatus.Working(curSize, totalSize)
            UploadStatus.PausedStatus -> UloadStatus.Fail(curSize, totalSize)
            UploadStatus.PreparingStatus -> UloadStatus.Paused(curSize, totalSize)
            UploadStatus.CompletedStatus -> UloadStatus.Success(totalSize)
            UploadStatus.FailedStatus -> UloadStatus.Unknown
            UploadStatus.PendingStatus -> UloadStatus.Working(curSize, totalSize)
        }
    }
}
