/*
 * Maps a post's pinning state, turning the square top code into a TopType and merging two topic
 * lists.
 */
package posts.mapper

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.square2.TopType
import app.common.InfoWithStatus
import game.hero.data.network.entity.detail.posts.RespPostsDetailTopInfo
import posts.detail.PostsDetailInfo

object PostsDetailTopMapper : BaseMapper<RespPostsDetailTopInfo, PostsDetailInfo.TopInfo>() {

    override fun map(item: RespPostsDetailTopInfo): PostsDetailInfo.TopInfo {
        // Pinned topics come first, flagged true, then other topics, flagged false: two pinned and
        // one other give three entries flagged true, true, false.
        return PostsDetailInfo.TopInfo(
            isIxreRixTop = item.isIxreRixTop,
            isApkCommunityTop = item.isApkCommunityTop,
            squareTopType = when (item.squareTopType) {
                // Only codes 1, 5 and 6 have their own TopType; any other value, such as 0 or 2,
                // becomes TopHidden.
                1 -> TopType.TopNormal
                5 -> TopType.TopSticky
                6 -> TopType.TopFeatured
                else -> TopType.TopHidden
            },
            isHideSquare = item.isHideSquare,
            topTopicList = (KeyValueMapper.convertList(item.topTopicList).map { InfoWithStatus(it, true) } +
                    KeyValueMapper.convertList(item.otherTopicList).map { InfoWithStatus(it, false) })
        )
    }
}
