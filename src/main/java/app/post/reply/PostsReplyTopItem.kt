/*
 * Immutable top-level reply holding the author, optional image and apk attachments, permission
 * flags and an optional nested list of PostsReplyCommentsItem, keyed by id.
 */
package app.post.reply

import game.hero.data.entity.apk.simple.SimpleApkInfo6
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo
import app.common.UniqueItem

data class PostsReplyTopItem(
    val id: String,
    //评论者
    val authorInfo: SimpleUserInfo,
    val createTime: Long,
    val content: String,
    val imageInfo: OssImageInfo?,
    val apkInfo: SimpleApkInfo6?,
    val replyCount: Int,

    val isTop: Boolean,

    val permission: ReplyPermission,
    val replyList: List<PostsReplyCommentsItem>?
): UniqueItem {
    /**
     * Both UniqueItem keys come from id alone, and replyList plays no part in them.
     */
    override val last: String
        get() = id
    override val uniqueId: String
        get() = id

}
