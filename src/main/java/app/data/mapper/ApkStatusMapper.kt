/*
 * Maps each stored download status to a task state: Idle to IdleState, and every other status to
 * its own OrderedState entry.
 */
package app.data.mapper

import app.download.TaskState
import app.download.db.DownloadStatus

object ApkStatusMapper : BaseMapper<DownloadStatus, TaskState>() {
    override fun map(from: DownloadStatus): TaskState {
        // The when has no else branch, so a new DownloadStatus value will not compile until it is
        // mapped here.
        return when (from) {
            DownloadStatus.Paused -> TaskState.OrderedState.OrderedStateSort5
            DownloadStatus.Failed -> TaskState.OrderedState.OrderedStateSort3
            DownloadStatus.Extracting -> TaskState.OrderedState.OrderedStateSort4
            DownloadStatus.Downloading -> TaskState.OrderedState.OrderedStateSort1
            DownloadStatus.Extracted -> TaskState.OrderedState.OrderedStateSort6
            DownloadStatus.Waiting -> TaskState.OrderedState.OrderedStateSort0
            DownloadStatus.Completed -> TaskState.OrderedState.OrderedStateSort2
            DownloadStatus.Idle -> TaskState.IdleState
        }
    }
}
