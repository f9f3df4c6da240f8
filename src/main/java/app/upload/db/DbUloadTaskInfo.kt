/*
 * Room entity holding one row per file being uploaded, with its remote and local paths, bytes sent
 * so far against the total size, and image dimensions. Its type and status columns are stored
 * through type converters. The unique index on md5 means two rows can never share the same file
 * hash.
 */
package app.upload.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 上传任务
 * 上传数据库单位是一个文件
 */
@Entity(
        tableName = "uload_task_info",
        indices = [Index(value = ["md5"], unique = true)]
)
data class UploadTaskInfo(
        @ColumnInfo(name = "id")
        @PrimaryKey(autoGenerate = true) val id: Long,
        @ColumnInfo(name = "remote_path") val remotePath: String, //服务器路径
        @ColumnInfo(name = "file_path") val filePath: String, //本地文件路径
        @ColumnInfo(name = "cur_size") val curSize: Long, //当前上传到的大小
        @ColumnInfo(name = "total_size") val totalSize: Long, //文件总大小
        @ColumnInfo(name = "md5") val md5:String, //文件的MD5值
        @ColumnInfo(name = "width") val width: Int, //如果是图片，记录图片的宽度
        @ColumnInfo(name = "height") val height: Int, //如果是图片，记录图片的高度
        @ColumnInfo(name = "uload_type") val uloadType: UploadType, //上传的类型
        @ColumnInfo(name = "host") val host: String, //服务器
        @ColumnInfo(name = "source") val source: Int, // 上传来源
        @ColumnInfo(name = "status") val status: UploadStatus //上传的状态
)
