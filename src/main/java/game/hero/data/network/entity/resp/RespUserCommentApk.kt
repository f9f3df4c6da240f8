/*
 * Describes an APK that a user has commented on: its id, icon URL, label and a list of tags.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.KeyValueConfig
import app.response.KeyValuePair

@JsonClass(generateAdapter = true)
data class RespUserCommentApk(
    @Json(name = "game_id") val apkId: String,
    @Json(name = "icon")  val iconUrl : String,
    @Json(name = "name")  val label : String,
    @Json(name = "tag") @field:KeyValueConfig(keyName = "id", valueName = "name") val tagList: List<KeyValuePair>,
)
