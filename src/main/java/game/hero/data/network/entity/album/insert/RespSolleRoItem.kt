/*
 * Album entry as read from JSON: id, title, the can_add flag, three counts, a list of
 * RespSimpleApkInfo2 entries, and created and updated times. Both times are Longs read and written
 * through the ShortTime-qualified adapter.
 */
package game.hero.data.network.entity.album.insert

import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSolleRoItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "can_add")
    val canInsert: Boolean,
    @Json(name = "collection_count")
    val collectCount: Int,
    @Json(name = "collection_game")
    val apkList: List<RespSimpleApkInfo2>,
    @Json(name = "game_count")
    val apkCount: Int,
    @Json(name = "post_count")
    val postCount: Int,
    @Json(name = "title")
    val title: String,
    @field:ShortTime
    @Json(name = "created_at")
    val createdTime: Long,
    @field:ShortTime
    @Json(name = "updated_at")
    val updatedTime: Long
)
