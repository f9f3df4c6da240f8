/*
 * Describes one game package's check result as read from JSON. It holds the package's identity
 * (name, package name, size, signature, version), the check records for the current version, and
 * two text lists: possible failure reasons and tips.
 */
package game.hero.data.network.entity.verify.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or has a default, so RespVerifyIxreRixJsonAdapter throws when any of the
 * eleven keys is missing or null.
 */
@JsonClass(generateAdapter = true)
data class RespVerifyIxreRix(
    /**
     * 对应的测试id
     */
    @Json(name = "game_id") val apkId: String,
    /**
     * icon
     */
    @Json(name = "icon") val iconUrl: String,
    /**
     * 当前版本检测记录
     */
    @Json(name = "list") val list: List<RespVerifyApkLog>,
    /**
     * 游戏名
     */
    @Json(name = "name") val label: String,
    /**
     * 包名
     */
    @Json(name = "package_name") val pkgName: String,
    /**
     * 包大小
     */
    @Json(name = "size") val fileSize: Long,
    /**
     * 签名
     */
    @Json(name = "sign_sha1") val sha256: String,
    /**
     * 游戏版本名
     */
    @Json(name = "version") val versionName: String,
    /**
     * 游戏版本号
     */
    @Json(name = "version_code") val versionCode: Long,

    /**
     * 当前版本可能未通过检测的原因
     */
    @Json(name = "rules") val ruleList: List<String>,
    /**
     * 温馨提示
     */
    @Json(name = "tips") val warningList: List<String>
)
