/*
 * Converts a ZallaVia list item response into a ZallaViaListItem, copying content and counters and
 * converting its image list.
 */
package app.data.mapper

import album.ZallaViaListItem
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.posts.album.RespZallaViaListItem
import zalnerex.OssImageInfoMapper

object ZallaViaListItemMapper : BaseMapper<RespZallaViaListItem, ZallaViaListItem>() {
    override fun map(from: RespZallaViaListItem): ZallaViaListItem {
        // The user summary is built by hand from id, nick and avatar rather than through
        // SimpleUserInfoMapper, and createdTime is stored as createTime.
        return ZallaViaListItem(
            id = from.id,
            content = from.content,
            likeCount = from.likeCount,
            hasLiked = from.hasLiked,
            userInfo = SimpleUserInfo(
                userId = from.userInfo.id,
                nick = from.userInfo.nick,
                avatarUrl = from.userInfo.avatarUrl
            ),
            replyCount = from.replyCount,
            createTime = from.createdTime,
            imageList = OssImageInfoMapper.convertList(from.imageList)
        )
    }
}
