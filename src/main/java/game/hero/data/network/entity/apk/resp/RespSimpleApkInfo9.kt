/*
 * Holds a response whose pubArea may be absent or null, and whose required tag list carries a
 * KeyValueConfig with keyName "id" and valueName "name".
 */
package game.hero.data.network.entity.apk.resp

import app.response.KeyValuePair

import game.hero.data.network.adapter.KeyValueConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSimpleApkInfo9(
    @Json(name = "game_id") val apkId: String,
    @Json(name = "name") val label: String,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "pub_area") val pubArea: String?,
    @field:KeyValueConfig(keyName = "id", valueName = "name")
    @Json(name = "tag") val tagList: List<KeyValuePair>,
)
