/*
 * Room entity for one chat message row in im_message, tied to its session by session_id like the
 * hide, quiet, top and unread tables. The single index spans eight columns in the order listed, so
 * by SQLite's leftmost-prefix rule it helps lookups that begin with session_id, not ones by msg_id
 * or time alone.
 */
package im.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room entity stored in the "im_message" table: one chat message of a session, keyed by its own id.
 */
@Entity(
    tableName = "im_message",
    indices = [Index("session_id", "msg_id", "uid", "time", "client_msg_id", "msg_type", "from_uid", "sequence")]
)
data class MessageInfo(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "session_id") val sessionId: String,
    @ColumnInfo(name = "uid") val uid: String,
    @ColumnInfo(name = "msg_id") val msgId: String,
    @ColumnInfo(name = "client_msg_id") val clientMsgId: String,
    @ColumnInfo(name = "time") val time: Long,
    @ColumnInfo(name = "msg_type") val msgType: String,
    @ColumnInfo(name = "from_uid") val fromUid: String,
    @ColumnInfo(name = "sequence") val sequence: Long,
    @ColumnInfo(name = "status") val status: Int,
    @ColumnInfo(name = "source") val source: String,
)
