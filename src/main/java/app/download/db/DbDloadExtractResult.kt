/*
 * Stores one extracted file path per row, linked to its apk, package and task ids.
 */
package app.download.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Composite unique index: a path may repeat across tasks or packages, but each package, task and
 * path triple is stored once.
 */
@Entity(
        tableName = "dload_extract_result",
        indices = [ Index(value= [
                "pkg_name",
                "task_id",
                "path"
        ], unique = true) ]
)
data class DownloadExtractResult constructor(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id") val id: Int,
        @ColumnInfo(name = "apk_id") val apkId: String,
        @ColumnInfo(name = "pkg_name", defaultValue = "") val pkgName: String,
        @ColumnInfo(name = "task_id") val taskId: String,
        @ColumnInfo(name = "path") val path: String
)
