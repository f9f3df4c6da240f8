package im.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room entity stored in the "im_quiet_record" table: a muted session, at most one row per session.
 */
@Entity(
    tableName = "im_quiet_record",
    indices = [Index("session_id", name = "unique quiet", unique = true)]
)
data class QuietRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "session_id") val sessionId: String,
)
