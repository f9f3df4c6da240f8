/*
 * Describes one dynamics entry in a server response: id, title and type are required strings,
 * while the content text and cover image may be absent.
 */
package game.hero.data.network.entity.resp.detail.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.oss.RespOssImageInfo

@JsonClass(generateAdapter = true)
data class RespApkDynamicsInfo(
    @Json(name = "id") val postsId: String,
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String?,
    @Json(name = "image") val coverImage: RespOssImageInfo?,
    @Json(name = "type") val type: String
)
