/*
 * Holds one medal entry from a network response, with its image info and display title, both
 * required.
 */
package game.hero.data.network.entity.user

import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespUserMedal(
    @Json(name = "medal_avatar") val imageInfo: RespOssImageInfo,
    @Json(name = "name") val title: String,
)
