/*
 * Maps a second-level reply, building the author and the optional replied-to user as
 * SimpleUserInfo from flat response fields.
 */
package posts.mapper

import app.data.mapper.BaseMapper
import app.post.reply.PostsReplySecondaryItem
import app.post.reply.ReplyPermission
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.detail.posts.RespPostsReplySecondaryInfo

object PostsReplySecondaryMapper : BaseMapper<RespPostsReplySecondaryInfo, PostsReplySecondaryItem>() {

    override fun map(item: RespPostsReplySecondaryInfo): PostsReplySecondaryItem {
        // A target user is only kept when toUserId is not "0" and the nick is non-empty; otherwise
        // toUserInfo is null.
        val toUserInfo = if (item.toUserId != "0" && item.toUserNick != "") {
            // For example, toUserId "0" with nick "abc" gives null, as does any id with an empty
            // nick; the target's avatar is not taken from the response.
            SimpleUserInfo(
                userId = item.toUserId,
                nick = item.toUserNick,
                avatarUrl = ""
            )
        } else {
            null
        }

        // When ReplyPermissionMapper.convertOrNull yields null, a default ReplyPermission() is
        // used, so permission is never null.
        return PostsReplySecondaryItem(
            id = item.id,
            topReplyId = item.topReplyId,
            userInfo = SimpleUserInfo(
                userId = item.userId,
                nick = item.nick,
                avatarUrl = item.avatarUrl
            ),
            createTime = item.createdTime,
            content = item.content,
            toUserInfo = toUserInfo,
            toContent = item.toContent,
            permission = ReplyPermissionMapper.convertOrNull(item.permission) ?: ReplyPermission()
        )
    }
}
