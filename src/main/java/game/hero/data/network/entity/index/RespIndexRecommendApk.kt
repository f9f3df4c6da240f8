/*
 * Describes one recommended game entry read from JSON: ids and text, a recommend level, a cover
 * image and a screenshot list of RespOssImageInfo, tags, and a show time with its source type.
 */
package game.hero.data.network.entity.index

import app.response.KeyValuePair

import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.oss.RespOssImageInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several Kotlin names differ from their JSON keys, such as game_id becoming apkId. The tag field
 * carries KeyValueConfig naming id and name, and show_time carries ShortTime.
 */
@JsonClass(generateAdapter = true)
data class RespIndexRecommendApk(
    @Json(name = "game_id") val apkId: String,
    @Json(name = "icon") val iconUrl: String,
    @Json(name = "name") val label: String,
    @Json(name = "pub_area_format") val pubArea: String,
    @Json(name = "recommend_level") val recommendLevel: Int,
    @Json(name = "thumb") val coverImage: RespOssImageInfo,
    @Json(name = "screenshot") val coverList: List<RespOssImageInfo>,
    @Json(name = "sub_name") val desc: String,
    @Json(name = "tag") @field:KeyValueConfig(keyName = "id", valueName = "name") val tagList: List<KeyValuePair>,
    @Json(name = "show_time") @field:ShortTime val showTime: Long,
    @Json(name = "show_time_source") val showTimeType: Int
)
