/*
 * Search result entry for an app, read by a Moshi-generated adapter from keys like "game_id",
 * "play_count" and "reserve_count". The "tag" value becomes a list of KeyValuePair, annotated with
 * KeyValueConfig giving keyName "id" and valueName "name".
 */
package game.hero.data.network.entity.resp

import app.response.KeyValuePair
import game.hero.data.network.adapter.KeyValueConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSearchApkInfo(
    @Json(name = "game_id") val apkId: String,
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "version") val versionName: String,
    @Json(name = "area") val area: String,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "name") val label: String,
    @Json(name = "size") val size: Long,
    @Json(name = "play_count") val playerCount: Int,
    @Json(name = "reserve_count") val reserveCount: Int,
    @Json(name = "developer") val developer: String,
    @KeyValueConfig(keyName = "id", valueName = "name") @Json(name = "tag") val tagList: List<KeyValuePair>,
)
