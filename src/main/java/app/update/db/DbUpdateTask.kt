/*
 * Defines the Room table update_task, whose rows hold a version code, an APK URL, a local path, a
 * task id, current and total size, and a DownloadStatus.
 */
package app.update.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.download.db.DownloadStatus

@Entity(
    tableName = "update_task",
)
data class UpdateTaskEntity(
    @PrimaryKey(
        autoGenerate = true,
    )
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "version_code")
    val versionCode: Long,
    @ColumnInfo(name = "apk_url")
    val apkUrl: String,
    @ColumnInfo(name = "path")
    val path: String,
    @ColumnInfo(name = "task_id")
    val taskId: String,
    @ColumnInfo(name = "cur_size")
    val curSize: Long,
    @ColumnInfo(name = "total_size")
    val totalSize: Long,
    @ColumnInfo(name = "status")
    val status: DownloadStatus,
)
