package im.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room entity stored in the "im_session" table: a chat session of user uid, keyed by its own id.
 */
@Entity(
    tableName = "im_session",
    indices = [Index("session_id", "uid")]
)
data class SessionInfo(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "session_id") val sessionId: String,
    @ColumnInfo(name = "uid") val uid: String,
    @ColumnInfo(name = "update_time") val updateTime: Long,
    @ColumnInfo(name = "source") val source: String,
)
