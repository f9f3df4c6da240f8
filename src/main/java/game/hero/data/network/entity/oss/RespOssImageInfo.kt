/*
 * Image location and size whose Kotlin properties map onto JSON keys, with path read from
 * object_key; RespOssVideoInfo reuses it for a cover.
 */
package game.hero.data.network.entity.oss

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespOssImageInfo(
    @Json(name = "host") val host: String,
    @Json(name = "object_key") val path: String,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
    @Json(name = "from") val from: Int,
)
