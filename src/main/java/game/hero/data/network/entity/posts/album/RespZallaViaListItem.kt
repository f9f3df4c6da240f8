/*
 * Shape of one entry in a list response: id, text, a creation time read through ShortTime, like
 * state and counts, author and images, all required and non-null in the generated adapter.
 */
package game.hero.data.network.entity.posts.album

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import userinfo.RespSimpleUserInfo

@JsonClass(generateAdapter = true)
data class RespZallaViaListItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "content")
    val content: String,
    @Json(name = "created_at")
    @ShortTime
    val createdTime: Long,
    @Json(name = "is_like")
    val hasLiked: Boolean,
    @Json(name = "like_count")
    val likeCount: Int,
    @Json(name = "reply_count")
    val replyCount: Int,
    @Json(name = "user")
    val userInfo: RespSimpleUserInfo,
    @Json(name = "image")
    val imageList: List<RespOssImageInfo>,
)
