/*
 * Describes one reply in a square verify response, with its author and optional game and image
 * details. Moshi generates the adapter that maps the snake_case keys.
 */
package game.hero.data.network.entity.square

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.oss.RespOssImageInfo
import userinfo.RespSimpleUserInfo

/**
 * The non-null properties without defaults become required keys. game_info and image may be null
 * or absent.
 */
@JsonClass(generateAdapter = true)
data class RespSquareVerifyReply(
    @Json(name = "id") val id: String,
    @Json(name = "post_id") val postId: String,
    @Json(name = "content") val content: String,
    @field:ShortTime @Json(name = "created_at") val createTime: Long,
    @Json(name = "user") val authorInfo: RespSimpleUserInfo,
    @Json(name = "game_info") val apkInfo: RespSimpleApkInfo10?,
    @Json(name = "image_count") val imageCount: Int,
    @Json(name = "image") val imageInfo: RespOssImageInfo?,
)
