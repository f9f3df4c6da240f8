/*
 * Flattens the response's extInfo counters and flags, plus the author, into the post detail header
 * model.
 */
package posts.mapper

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.mapper2.SimpleUserInfo2Mapper
import game.hero.data.network.entity.detail.posts.RespPostsDetailInfo
import posts.detail.PostsDetailInfo

object PostsHeaderMapper : BaseMapper<RespPostsDetailInfo, PostsDetailInfo.ExtInfo>() {

    override fun map(item: RespPostsDetailInfo): PostsDetailInfo.ExtInfo {
        // Some names change: createdTime becomes createTime and collectCount becomes
        // collectedCount; topics go through KeyValueMapper and the author through
        // SimpleUserInfo2Mapper.
        return PostsDetailInfo.ExtInfo(
            createTime = item.extInfo.createdTime,
            likeCount = item.extInfo.likeCount,
            hasLiked = item.extInfo.hasLiked,
            replyCount = item.extInfo.replyCount,
            collectedCount = item.extInfo.collectCount,
            hasCollected = item.extInfo.hasCollected,
            shareCount = item.extInfo.shareCount,
            topicList = KeyValueMapper.convertList(item.extInfo.topicList),
            authorInfo = SimpleUserInfo2Mapper.convert(item.authorInfo)
        )
    }
}
