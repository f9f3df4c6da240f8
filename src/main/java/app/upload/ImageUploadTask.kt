/*
 * Describes one image upload stored as a Room row: local file and dimensions, size counters,
 * remote location, source and status.
 */
package app.upload

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique md5 index permits only one row per md5. With autoGenerate, an id of 0 lets Room
 * assign a new one on insert. Column defaults apply only in SQL, so Kotlin callers must pass every
 * field.
 */
@Entity(tableName = "image_uload_task", indices = [Index(value = ["md5"], unique = true)])
data class ImageUploadTask(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "md5") val md5: String,
    @ColumnInfo(name = "local_path", defaultValue = "") val localPath: String,
    @ColumnInfo(name = "width", defaultValue = "0") val width: Int,
    @ColumnInfo(name = "height", defaultValue = "0") val height: Int,
    @ColumnInfo(name = "cur_size", defaultValue = "0") val curSize: Long,
    @ColumnInfo(name = "total_size", defaultValue = "100") val totalSize: Long,
    @ColumnInfo(name = "remote_host", defaultValue = "") val remoteHost: String,
    @ColumnInfo(name = "remote_path", defaultValue = "") val remotePath: String,
    @ColumnInfo(name = "source", defaultValue = "0") val source: Int,
    @ColumnInfo(name = "status") val status: Int,
)
