/*
 * Pairs a cover image, read with RespOssImageInfo's rules, with a nested VideoInfo holding host,
 * object key and from value.
 */
package game.hero.data.network.entity.oss

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespOssVideoInfo(
    @Json(name = "cover") val coverInfo: RespOssImageInfo,
    @Json(name = "video") val videoInfo: VideoInfo,
) {
    /**
     * VideoInfo has the image fields minus width and height, and gets its own generated adapter.
     */
    @JsonClass(generateAdapter = true)
    data class VideoInfo(
        @Json(name = "host") val host: String,
        @Json(name = "object_key") val path: String,
        @Json(name = "from") val from: Int,
    )
}
