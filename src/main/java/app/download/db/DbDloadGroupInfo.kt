package app.download.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Group row holding the embedded base fields; id 0 means Room assigns one.
 */
@Entity(tableName = "dload_group_info")
data class DownloadGroupInfo constructor(
    @Embedded
    val info: DownloadBaseGroup,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Int = 0
)
