/*
 * Converts DownloadStatus to and from the integer state codes Room stores, so a status column
 * round-trips through its state value.
 */
package app.download.db

import androidx.room.TypeConverter

class StatusConverter {
    @TypeConverter
    fun toCode(status: DownloadStatus?): Int {
        // A null status is written as Idle's code 0.
        return (status ?: DownloadStatus.Idle).state
    }

    @TypeConverter
    fun fromCode(value: Int?): DownloadStatus {
        // Codes are matched against each object's state; gaps such as 1, 8 or 9, or any other
        // unknown value, read back as Idle.
        return when {
            value == null -> DownloadStatus.Idle
            value == DownloadStatus.Idle.state -> DownloadStatus.Idle
            value == DownloadStatus.Waiting.state -> DownloadStatus.Waiting
            value == DownloadStatus.Downloading.state -> DownloadStatus.Downloading
            value == DownloadStatus.Failed.state -> DownloadStatus.Failed
            value == DownloadStatus.Paused.state -> DownloadStatus.Paused
            value == DownloadStatus.Extracting.state -> DownloadStatus.Extracting
            value == DownloadStatus.Extracted.state -> DownloadStatus.Extracted
            value == DownloadStatus.Completed.state -> DownloadStatus.Completed
            else -> DownloadStatus.Idle
        }
    }
}
