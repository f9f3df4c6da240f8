/*
 * A request body for creating an album. The title and apk list are required, and the id, content
 * and cover are optional. The id goes through an adapter tagged StringToInt.
 */
package game.hero.data.network.entity.create.album

import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCreateAlbumParam(
    @field:StringToInt @Json(name = "id") val albumId: String?,
    @Json(name = "title") val title: String,
    @Json(name = "content") val desc: String?,
    @Json(name = "cover") val coverInfo: ReqImageUrlParam?,
    @Json(name = "list") val apkList: List<ReqCreateCyriRaParam>
)
