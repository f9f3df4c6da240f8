/*
 * Describes one album entry in an album list response. Moshi generates its adapter because of
 * @JsonClass, and @Json maps server keys onto different property names, for example "content" to
 * desc and "down_count" to dloadCount.
 */
package game.hero.data.network.entity.album.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2
import game.hero.data.network.entity.oss.RespOssImageInfo
import userinfo.RespSimpleUserInfo

@JsonClass(generateAdapter = true)
data class RespAlbumItem(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "content") val desc: String,
    @Json(name = "game_count") val apkCount: Int,
    @Json(name = "created_at") @ShortTime val createdTime: Long,
    @Json(name = "updated_at") @ShortTime val updatedTime: Long,
    @Json(name = "collection_count") val collectCount: Int,
    @Json(name = "down_count") val dloadCount: Int = 0,
    @Json(name = "cover") val coverInfo: RespOssImageInfo?,
    @Json(name = "collection_game") val apkList: List<RespSimpleApkInfo2>,
    @Json(name = "author") val authorInfo: RespSimpleUserInfo?,
)
