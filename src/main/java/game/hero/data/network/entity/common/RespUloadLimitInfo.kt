/*
 * Holds two required counts, read from image_count and video_count into imageLimit and videoLimit.
 */
package game.hero.data.network.entity.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespUloadLimitInfo(
    @Json(name = "image_count")
    val imageLimit: Int,
    @Json(name = "video_count")
    val videoLimit: Int,
)
