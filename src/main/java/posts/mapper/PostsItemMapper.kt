/*
 * Maps one post list entry from the response into PostsItemInfo, handing the optional video, image
 * and APK fields to their mappers' convertOrNull.
 */
package posts.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.mapper2.SimpleUserInfoMapper
import app.posts.PostsItemInfo
import game.hero.data.network.entity.posts.RespPostsItemInfo
import zalnerex.OssImageInfoMapper
import zalnerex.OssVideoInfoMapper

object PostsItemMapper : BaseMapper<RespPostsItemInfo, PostsItemInfo>() {

    override fun map(item: RespPostsItemInfo): PostsItemInfo {
        // content has each newline removed with nothing put in its place, so "a\nb" becomes "ab";
        // only \n is stripped, not \r. createdTime is renamed createTime, and the counts and icon
        // list are copied as they are.
        return PostsItemInfo(
            postsId = item.postsId,
            authorInfo = SimpleUserInfoMapper.convert(item.authorInfo),
            title = item.title,
            content = item.content.replace("\n", ""),
            videoInfo = OssVideoInfoMapper.convertOrNull(item.videoInfo),
            imageInfo = OssImageInfoMapper.convertOrNull(item.imageInfo),
            imageCount = item.imageCount,
            apkInfo = SimpleApkInfo10Mapper.convertOrNull(item.apkInfo),
            apkIconList = item.apkIconList,
            apkCount = item.apkCount,
            topicList = KeyValueMapper.convertList(item.topicList),
            watchCount = item.watchCount,
            replyCount = item.replyCount,
            likeCount = item.likeCount,
            createTime = item.createdTime
        )
    }
}
