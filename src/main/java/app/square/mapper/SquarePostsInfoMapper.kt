/*
 * Builds a square PostsInfo from a flat RespSquarePostsInfo. The author's id, nick and avatar are
 * gathered into a SimpleUserInfo, with at most one grade image and one medal image attached.
 * Images and topics are converted as lists.
 */
package app.square.mapper

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import game.hero.data.entity.square.SquareItem.Posts.PostsInfo
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.square.RespSquarePostsInfo
import zalnerex.OssImageInfoMapper

internal object SquarePostsInfoMapper :
    BaseMapper<RespSquarePostsInfo, PostsInfo>() {
    override fun map(from: RespSquarePostsInfo): PostsInfo {
        // When gradeMedal is null, the safe call yields null. convertOrNull must therefore accept
        // a nullable value here.
        val gradeImage = from.gradeMedal?.imageInfo
            .let(OssImageInfoMapper::convertOrNull)
        // Only the first medal is shown. A null or empty medalList gives null, and so no medal
        // image.
        val medalImage = from.medalList?.firstOrNull()?.imageInfo
            .let(OssImageInfoMapper::convertOrNull)
        val authorInfo = SimpleUserInfo(
            userId = from.userId,
            nick = from.nick,
            avatarUrl = from.avatarUrl,
            gradeImage = gradeImage,
            medalImage = medalImage
        )
        val imageList = from.imageList
            .let(OssImageInfoMapper::convertOrNullList)
            .orEmpty()
        val topicList = from.topicList
            .let(KeyValueMapper::convertList)
        return PostsInfo(
            id = from.id,
            content = from.content,
            likeCount = from.likeCount,
            replyCount = from.replyCount,

            imageList = imageList,
            isVideoPosts = from.isVideoPosts,
            createTime = from.createTime,
            topicList = topicList,
            authorInfo = authorInfo
        )
    }
}
