/*
 * Album summary from the server: its id, title, description text, creation time, app icon list, a
 * game count and the author.
 */
package game.hero.data.network.entity.select

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespApkIconInfo
import userinfo.RespSimpleUserInfo

/**
 * createdTime is read through the adapter Moshi holds for the ShortTime qualifier. apkCount is its
 * own field and is not derived from apkList.
 */
@JsonClass(generateAdapter = true)
data class RespSelectAlbumInfo(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "content") val desc: String,
    @Json(name = "created_at") @ShortTime val createdTime: Long,
    @Json(name = "collection_game") val apkList: List<RespApkIconInfo>,
    @Json(name = "game_count") val apkCount: Int,
    @Json(name = "user") val authorInfo: RespSimpleUserInfo
)
