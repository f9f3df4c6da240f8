/*
 * Immutable second-level reply that links the commenter to an optional target user and content,
 * carries permission flags, and is keyed by id.
 */
package app.post.reply

import game.hero.data.entity.user.simple.SimpleUserInfo
import app.common.UniqueItem

data class PostsReplySecondaryItem(
    val id: String,
    val topReplyId: String,
    //评论者
    val userInfo: SimpleUserInfo,
    val content: String,
    val createTime: Long,
    //被评论者
    val toUserInfo: SimpleUserInfo?,
    val toContent: String?,

    val permission: ReplyPermission

): UniqueItem{
    /**
     * Both UniqueItem keys return id, never a separate value.
     */
    override val last: String
        get() = id
    override val uniqueId: String
        get() = id
}
