/*
 * Holds one emoticon group decoded from JSON, mapping the keys cover, is_system and rows onto
 * differently named Kotlin properties; every field is non-null.
 */
package game.hero.data.network.entity.chat.emoticon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.oss.RespOssImageInfo

@JsonClass(generateAdapter = true)
data class RespEmoticonGroupInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "cover")
    val coverInfo: RespOssImageInfo,
    @Json(name = "is_system")
    val isSystem: Int,
    @Json(name = "rows")
    val rowCount: Int,
)
