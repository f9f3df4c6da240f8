/*
 * Stores a preview entry, embedding the shared base group columns and adding an optional album id,
 * a has_stocker flag and a position value.
 */
package app.download.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dload_preview_info")
data class DownloadPreviewInfo constructor(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int = 0,
    @Embedded val info: DownloadBaseGroup,
    @ColumnInfo(name = "album_id") val albumId: String?,
    @ColumnInfo(name = "has_stocker") val hasStocker: Boolean,
    @ColumnInfo(name = "position") val position: Int
)
