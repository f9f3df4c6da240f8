/*
 * Maps a personal-posts response straight to PostsItemInfo. It copies counts, ids and times, and
 * delegates the author, video, image, apk and topics to their shared mappers. The output matches
 * the post that PostsCommentMapper builds, so both feeds share one display model.
 */
package app.square.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.mapper2.SimpleUserInfoMapper
import app.posts.PostsItemInfo
import game.hero.data.network.entity.square.RespSquarePersonalPostsInfo
import zalnerex.OssImageInfoMapper
import zalnerex.OssVideoInfoMapper

internal object SquarePersonalPostsMapper :
    BaseMapper<RespSquarePersonalPostsInfo, PostsItemInfo>() {
    override fun map(from: RespSquarePersonalPostsInfo): PostsItemInfo {
        return PostsItemInfo(
            postsId = from.postsId,
            authorInfo = from.authorInfo.let(SimpleUserInfoMapper::convert),
            title = from.title,
            content = from.content.replace("\n", ""),

            videoInfo = from.videoInfo.let(OssVideoInfoMapper::convertOrNull),
            imageInfo = from.imageInfo.let(OssImageInfoMapper::convertOrNull),

            imageCount = from.imageCount,

            apkInfo = from.apkInfo.let(SimpleApkInfo10Mapper::convertOrNull),
            apkIconList = from.apkIconList,
            apkCount = from.apkCount,
            topicList = from.topicList.let(KeyValueMapper::convertList),
            watchCount = from.watchCount,
            replyCount = from.replyCount,
            likeCount = from.likeCount,
            createTime = from.createdTime
        )
    }
}
