/*
 * Immutable reply record whose id serves as both its UniqueItem paging cursor and its identity
 * key.
 */
package app.post.reply

import app.common.UniqueItem

data class PostsReplyCommentsItem(
    val id: String,
    val authorId: String,
    val content: String,
    val avatar: String?,
    val authorNick: String,
    val toUid: String,
    val toUsername: String,
    val canDelete: Boolean,
    val replyCount: Int,
    val topReplyId: String

): UniqueItem {
    /**
     * Returns the same id as uniqueId, so both keys always match.
     */
    override val last: String
        get() = id
    override val uniqueId: String
        get() = id

}
