/*
 * Converts a network RespSelectPostsInfo into a SelectPostsInfo, copying the id, title and counts
 * and removing newlines from the content.
 */
package posts.select

import app.data.mapper.BaseMapper
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.data.network.entity.create.post.RespSelectPostsInfo

object SelectPostsInfoMapper : BaseMapper<RespSelectPostsInfo, SelectPostsInfo>() {

    override fun map(from: RespSelectPostsInfo) = from.mapped()

    private fun RespSelectPostsInfo.mapped(): SelectPostsInfo {
        // The arguments are positional, so their order must match SelectPostsInfo's constructor
        // parameters.
        return SelectPostsInfo(
            id,
            title,
            content.replace("\n", ""),
            showCount,
            likeCount
        )
    }
}
