package app.data.mapper

import app.download.TaskState
import app.download.db.DownloadStatus

object ApkStatusMapper : BaseMapper<DownloadStatus, TaskState>() {
    override fun map(from: DownloadStatus): TaskState {
        // The when is exhaustive with no else, so a new DownloadStatus value will not compile
        // until it is mapped; Idle alone falls outside OrderedState.
        return when (from) {
            DownloadStatus.Paused -> TaskState.OrderedState.Paused
            DownloadStatus.Failed -> TaskState.OrderedState.Failed
            DownloadStatus.Extracting -> TaskState.OrderedState.Extracting
            DownloadStatus.Downloading -> TaskState.OrderedState.Downloading
            DownloadStatus.Extracted -> TaskState.OrderedState.Extracted
            DownloadStatus.Waiting -> TaskState.OrderedState.Waiting
            DownloadStatus.Completed -> TaskState.OrderedState.Completed
            DownloadStatus.Idle -> TaskState.IdleState
        }
    }
}
