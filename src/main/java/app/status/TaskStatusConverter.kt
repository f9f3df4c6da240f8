/*
 * Lets Room store TaskStatus as its integer state and turn stored integers back into the matching
 * singleton.
 */
package app.status

import androidx.room.TypeConverter

class TaskStatusConverter {
    @TypeConverter
    fun toInt(status: TaskStatus?): Int {
        // A null status is written as IdleStatus's code 0.
        val status0 = status ?: TaskStatus.IdleStatus
        return status0.state
    }

    @TypeConverter
    fun fromInt(int: Int?): TaskStatus {
        // Codes 1 to 5 map back to their objects; 0, null or an unknown code such as 9 all read
        // back as IdleStatus.
        return when (int) {
            TaskStatus.PausedStatus.state -> TaskStatus.PausedStatus
            TaskStatus.FailedStatus.state -> TaskStatus.FailedStatus
            TaskStatus.FinishedStatus.state -> TaskStatus.FinishedStatus
            TaskStatus.WaitingStatus.state -> TaskStatus.WaitingStatus
            TaskStatus.DownloadingStatus.state -> TaskStatus.DownloadingStatus
            else -> TaskStatus.IdleStatus
        }
    }
}
