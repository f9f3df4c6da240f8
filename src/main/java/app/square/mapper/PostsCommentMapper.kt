/*
 * Builds a PostsCommentItemInfo from a RespPostsCommentItemInfo. The nested post becomes a
 * PostsItemInfo, and the comment's own id, time, text and reply count are copied around it.
 * Author, video, image, apk and topic values go through their shared mappers.
 */
package app.square.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.mapper2.SimpleUserInfoMapper
import app.posts.PostsCommentItemInfo
import app.posts.PostsItemInfo
import game.hero.data.network.entity.posts.RespPostsCommentItemInfo
import zalnerex.OssImageInfoMapper
import zalnerex.OssVideoInfoMapper

internal object PostsCommentMapper :
    BaseMapper<RespPostsCommentItemInfo, PostsCommentItemInfo>() {
    override fun map(from: RespPostsCommentItemInfo): PostsCommentItemInfo {
        // This block builds the same PostsItemInfo field for field as SquarePersonalPostsMapper.
        // Line feeds are stripped from the post body, so "a\nb" becomes "ab". The comment's own
        // content below is copied unchanged.
        val postsItem = from.post.let {
            PostsItemInfo(
                postsId = it.postsId,
                authorInfo = it.authorInfo.let(SimpleUserInfoMapper::convert),
                title = it.title,
                content = it.content.replace("\n", ""),

                videoInfo = it.videoInfo.let(OssVideoInfoMapper::convertOrNull),
                imageInfo = it.imageInfo.let(OssImageInfoMapper::convertOrNull),

                imageCount = it.imageCount,

                apkInfo = it.apkInfo.let(SimpleApkInfo10Mapper::convertOrNull),
                apkIconList = it.apkIconList,
                apkCount = it.apkCount,
                topicList = it.topicList.let(KeyValueMapper::convertList),
                watchCount = it.watchCount,
                replyCount = it.replyCount,
                likeCount = it.likeCount,
                createTime = it.createdTime
            )
        }
        return PostsCommentItemInfo(
            id = from.id,
            createdAt = from.createdAt,
            content = from.content,
            replyCount = from.replyCount,
            post = postsItem
        )
    }
}
