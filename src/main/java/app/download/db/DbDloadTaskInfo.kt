package app.download.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One download task row; status is stored through StatusConverter.
 */
@Entity(tableName = "dload_task_info")
data class DownloadTaskInfo constructor(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "row_id") val rowId: Long,
        @ColumnInfo(name = "task_id") val taskId: String,
        @ColumnInfo(name = "apk_id") val apkId: String,
        @ColumnInfo(name = "pkg_name", defaultValue = "") val pkgName: String,
        @ColumnInfo(name = "url") val url: String,
        @ColumnInfo(name = "file_path") val filePath: String,
        @ColumnInfo(name = "cur_size") val curSize: Long,
        @ColumnInfo(name = "total_size") val totalSize: Long,
        @ColumnInfo(name = "status") val status: DownloadStatus
)
