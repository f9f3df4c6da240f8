/*
 * Describes one game entry in a JSON response; RespIndexApkInfoJsonAdapter maps its snake_case
 * keys onto these properties and rejects a missing or null value for every property except area.
 */
package game.hero.data.network.entity.resp

import app.response.KeyValuePair
import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both timestamps carry ShortTime and tag carries KeyValueConfig with id and name; these
 * qualifiers decide which registered adapters read those values.
 */
@JsonClass(generateAdapter = true)
data class RespIndexApkInfo(
        @Json(name = "game_id") val apkId: String,
        @Json(name = "thumb") val coverImage: RespOssImageInfo,
        @Json(name = "icon") val iconUrl: String,
        @Json(name = "name") val label: String,
        @Json(name = "recommend_level") val recommend: Int,
        @Json(name = "pub_area") val area: String?,
        @Json(name = "pub_at") @field:ShortTime val pubTime: Long,
        @Json(name = "update_at") @field:ShortTime val updateTime: Long,
        @Json(name = "subscribe_status") val reserveStatus: Int,
        @Json(name = "sub_name") val desc: String,
        @field:KeyValueConfig(keyName = "id", valueName = "name")
        @Json(name = "tag") val tagList: List<KeyValuePair>,
        @Json(name = "screenshot") val coverImageList: List<RespOssImageInfo>
)
