/*
 * Describes an app by id, package, icon, label, signature, subtitle and image list; each non-null
 * property is bound by @Json to its JSON key, and @JsonClass requests a generated Moshi adapter,
 * so every key must be present when parsing.
 */
package game.hero.data.network.entity.manage.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.resp.detail.apk.RespApkImageInfo

@JsonClass(generateAdapter = true)
data class RespSolveRioInfoWithOwner(
    @Json(name = "game_id")
    val apkId: String,
    @Json(name = "package_name")
    val pkgName: String,
    @Json(name = "icon")
    val iconUrl: String,
    @Json(name = "name")
    val label: String,
    @Json(name = "sign_sha1")
    val signSha256: String,
    @Json(name = "sub_name")
    val desc: String,
    @Json(name = "images")
    val bannerList: List<RespApkImageInfo>,
)
