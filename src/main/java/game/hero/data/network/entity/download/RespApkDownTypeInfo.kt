/*
 * Describes one downloadable app entry: identifiers, label and icon, version code and name, home
 * and share URLs, a status code, two flags, and the nested RespApkDownTimesInfo counters read from
 * the download_count key.
 */
package game.hero.data.network.entity.download

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespApkDownTypeInfo(
    @Json(name = "game_id")
    val apkId: String,
    @Json(name = "package_name")
    val pkgName:String,
    @Json(name = "name")
    val label: String,
    @Json(name = "icon")
    val iconUrl: String,
    @Json(name="version_code")
    val versionCode:Long,
    @Json(name="version")
    val versionName: String,
    @Json(name="home_url")
    val homeUrl: String,
    @Json(name="share_url")
    val shareUrl: String,
    @Json(name="down_status")
    val downStatus:Int,
    @Json(name="has_embody_user")
    val hasStocker: Boolean,
    @Json(name="is_must_down_load_count")
    val needTimes: Boolean,
    @Json(name="download_count")
    val timeInfo: RespApkDownTimesInfo,
)
