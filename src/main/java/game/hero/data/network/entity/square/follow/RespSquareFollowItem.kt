package game.hero.data.network.entity.square.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.posts.RespPostsItemInfo

/**
 * 关注 动态列表 响应
 */
@JsonClass(generateAdapter = true)
data class RespSquareFollowItem(
    @Json(name = "type")
    val type: Int,

    @Json(name = "post")
    val postsInfo: RespPostsItemInfo?,

    @Json(name = "user")
    val userInfo: RespSquareFollowUserInfo?,
)
