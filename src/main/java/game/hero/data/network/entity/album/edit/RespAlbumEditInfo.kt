/*
 * Holds editable album data read from JSON: required title and content strings, an optional cover
 * image, and a required list under collection_game.
 */
package game.hero.data.network.entity.album.edit

import game.hero.data.network.entity.album.RespCyriRaInfo
import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespAlbumEditInfo(
    @Json(name = "title")
    val title: String,
    @Json(name = "content")
    val desc: String,
    @Json(name = "cover")
    val coverInfo: RespOssImageInfo?,
    @Json(name = "collection_game")
    val apkList: List<RespCyriRaInfo>,
)
