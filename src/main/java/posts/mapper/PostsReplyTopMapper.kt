/*
 * Maps a top-level reply with its author badges, nested replies, first attached image, APK and
 * permissions into PostsReplyTopItem.
 */
package posts.mapper

import app.apk.mapper2.SimpleApkInfo6Mapper
import app.data.mapper.BaseMapper
import app.post.reply.PostsReplyCommentsItem
import app.post.reply.PostsReplyTopItem
import app.post.reply.ReplyPermission
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.detail.posts.RespPostsReplyTopInfo
import zalnerex.OssImageInfoMapper

object PostsReplyTopMapper : BaseMapper<RespPostsReplyTopInfo, PostsReplyTopItem>() {

    /**
     * Only the first entry of imageList is kept, and permission falls back to a default
     * ReplyPermission() as in PostsReplySecondaryMapper.
     */
    override fun map(item: RespPostsReplyTopInfo): PostsReplyTopItem {
        // The medal image comes only from the first entry in medalList, and the safe calls stop a
        // missing gradeMedal or an empty medal list from throwing.
        return PostsReplyTopItem(
            id = item.id,
            authorInfo = SimpleUserInfo(
                userId = item.userId,
                nick = item.nick,
                avatarUrl = item.avatarUrl,
                gradeImage = OssImageInfoMapper.convertOrNull(item.gradeMedal?.imageInfo),
                medalImage = OssImageInfoMapper.convertOrNull(item.medalList?.firstOrNull()?.imageInfo)
            ),
            replyList = item.replyList?.map {
                // Nested replies are built inline rather than by a mapper; a null replyList stays
                // null, and commentId is stored as topReplyId, uid as authorId and username as
                // authorNick.
                PostsReplyCommentsItem(
                    id = it.id,
                    authorId = it.uid,
                    content = it.content,
                    avatar = it.avatar,
                    authorNick = it.username,
                    toUid = it.toUid,
                    toUsername = it.toUsername,
                    canDelete = it.canDelete,
                    replyCount = it.replyCount,
                    topReplyId = it.commentId
                )
            },
            createTime = item.createdTime,
            content = item.content,
            imageInfo = item.imageList?.firstOrNull()?.let { OssImageInfoMapper.convert(it) },
            apkInfo = item.apkInfo?.let { SimpleApkInfo6Mapper.convert(it) },
            replyCount = item.replyCount,
            isTop = item.isTop,
            permission = ReplyPermissionMapper.convertOrNull(item.permission) ?: ReplyPermission(),
        )
    }
}
