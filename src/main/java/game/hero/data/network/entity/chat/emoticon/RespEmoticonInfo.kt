/*
 * Holds one emoticon decoded from JSON: a non-null id plus the image details read from the img
 * key.
 */
package game.hero.data.network.entity.chat.emoticon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.oss.RespOssImageInfo

@JsonClass(generateAdapter = true)
data class RespEmoticonInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "img")
    val imgInfo: RespOssImageInfo,
)
