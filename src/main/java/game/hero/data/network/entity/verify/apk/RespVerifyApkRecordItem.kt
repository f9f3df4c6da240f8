/*
 * Holds one APK verification record from the server, each property read from the snake_case key
 * named in its @Json annotation.
 */
package game.hero.data.network.entity.verify.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import userinfo.RespSimpleUserInfo

/**
 * With generateAdapter set, Moshi serializes this class through
 * RespVerifyApkRecordItemJsonAdapter; no property has a default, so every key must be present and
 * non-null.
 */
@JsonClass(generateAdapter = true)
data class RespVerifyApkRecordItem(
    @Json(name = "game_id")
    val apkId: String,
    @ShortTime
    @Json(name = "created_at")
    val verifyTime: Long,
    @Json(name = "icon")
    val iconUrl: String,
    @Json(name = "name")
    val label: String,

    @Json(name = "package_name")
    val pkgName: String,

    @Json(name = "size")
    val fileSize: Long,

    @Json(name = "version")
    val versionName: String,

    @Json(name = "version_code")
    val versionCode: Long,

    @Json(name = "status")
    val status: Int,

    @Json(name = "user")
    val userInfo: RespSimpleUserInfo
)
