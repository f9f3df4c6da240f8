/*
 * Room entity for the pieces of a split file, each tied back to its parent task by the parent's
 * md5. Its status uses TaskStatus from app.status rather than UploadStatus.
 */
package app.upload.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.status.TaskStatus

/**
 * origin_md5 is indexed without uniqueness because all pieces of one file share it, while
 * split_path is unique so each piece file appears in exactly one row.
 */
@Entity(
        tableName = "uload_task_split",
        indices = [Index(value = ["split_path"], unique = true),
        Index("origin_md5")]
)
/**
 * Each row is one piece of the file whose UploadTaskInfo.md5 equals originMd5.
 */
data class UploadTaskSplit(
        @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) val id: Long,
        @ColumnInfo(name = "origin_md5") val originMd5: String, // task info md5
        @ColumnInfo(name = "uload_type") val uloadType: UploadType, //上传的类型
        @ColumnInfo(name = "remote_path") val remotePath: String, //服务器路径
        @ColumnInfo(name = "split_path") val splitPath: String, // 切分文件路径，用于标识每个切分文件
        @ColumnInfo(name = "total_size") val totalSize: Long,
        @ColumnInfo(name = "md5") val md5:String,
        @ColumnInfo(name = "status") val status: TaskStatus
)
