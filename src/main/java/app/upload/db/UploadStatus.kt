/*
 * Upload states as singleton objects, each carrying the integer stored in the database and flags
 * that say whether pausing or resuming is allowed. The nested converter maps between objects and
 * integers for Room.
 */
package app.upload.db

import androidx.room.TypeConverter

sealed class UploadStatus(val value: Int,
                          val canPause: Boolean,
                          val canResume: Boolean) {
    object PendingStatus : UploadStatus(0, false, true)
    /**
     * RunningStatus is the only state whose canPause is true.
     */
    object RunningStatus : UploadStatus(20, true, true)
    /**
     * The codes do not follow declaration order: Preparing is 10, between Pending at 0 and Running
     * at 20.
     */
    object PreparingStatus : UploadStatus(10, false, true)
    object PausedStatus : UploadStatus(40, false, true)
    object CompletedStatus : UploadStatus(50, false, false)
    object FailedStatus : UploadStatus(-1, false, false)

    class UploadStatusConverter {
        @TypeConverter
        fun toValue(status: UploadStatus?): Int {
            // A null status is written as -1, the same code as FailedStatus.
            return (status ?: FailedStatus).value
        }

        @TypeConverter
        fun fromValue(value: Int?): UploadStatus {
            // Any unlisted code, for example 30, and a null column both read back as FailedStatus.
            return when(value) {
                PendingStatus.value -> PendingStatus
                RunningStatus.value -> RunningStatus
                PreparingStatus.value -> PreparingStatus
                PausedStatus.value -> PausedStatus
                CompletedStatus.value -> CompletedStatus
                else -> FailedStatus
            }
        }
    }
}
