package im.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room entity stored in the "im_unread_record" table; one row per message of a session, with its
 * read flag.
 */
@Entity(
    tableName = "im_unread_record",
    indices = [Index("session_id", "message_id", name = "unique unread", unique = true)]
)
data class UnreadRecord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "session_id") val sessionId: String,
    @ColumnInfo(name = "message_id") val messageId: String,
    @ColumnInfo(name = "sequence_id", defaultValue = "0") val sequenceId: Long,
    @ColumnInfo(name = "has_read") val hasRead: Boolean,
)
