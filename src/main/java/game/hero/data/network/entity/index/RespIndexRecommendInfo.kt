/*
 * Holds one recommendation entry: a required integer type plus three optional parts (activity,
 * game and video), each of which may be missing or null in JSON.
 */
package game.hero.data.network.entity.index

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.oss.RespOssVideoInfo
import game.hero.data.network.entity.resp.detail.apk.RespApkActivityInfo

@JsonClass(generateAdapter = true)
data class RespIndexRecommendInfo(
    @Json(name = "type")
    val type: Int,
    @Json(name = "active_info")
    val activityInfo: RespApkActivityInfo?,
    @Json(name = "game_info")
    val apkInfo: RespIndexRecommendApk?,
    @Json(name = "game_video")
    val videoInfo: RespOssVideoInfo?
)
