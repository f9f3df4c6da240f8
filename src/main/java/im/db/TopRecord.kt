package im.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room entity stored in the "im_top_record" table: a session pinned to the top, at most one row per
 * session.
 */
@Entity(
    tableName = "im_top_record",
    indices = [Index("session_id", name = "unique top", unique = true)]
)
data class TopRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "session_id") val sessionId: String,
)
