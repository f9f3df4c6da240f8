package im.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room entity stored in the "im_hide_record" table: a session hidden from the list at hideTime, at
 * most one row per session.
 */
@Entity(
    tableName = "im_hide_record",
    indices = [Index("session_id", unique = true)]
)
data class HideRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "session_id") val sessionId: String,
    @ColumnInfo(name = "hide_time") val hideTime: Long,
)
