/*
 * Describes the request body for uploading an APK's details, mapping each Kotlin property to its
 * JSON key so Moshi can build the matching adapter.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property except chatGroupId is non-null with no default, so decoding fails when any of
 * those keys is missing.
 */
@JsonClass(generateAdapter = true)
data class ReqUploadApkInfo(
    @Json(name = "type")
    val type: Int,
    @Json(name = "package_name")
    val pkgName: String,
    @Json(name = "icon")
    val iconObjectKey: String,
    @Json(name = "icon_from")
    val iconFrom: Int,
    @Json(name = "name")
    val label: String,
    @Json(name = "apk_url")
    val fileList: List<ReqUploadApkFile>,
    @Json(name = "version_code")
    val versionCode: Long,
    @Json(name = "version")
    val versionName: String,
    @Json(name = "apk_sign_sha1")
    val sha256: String,
    @Json(name = "size")
    val size: Long,
    @Json(name = "abis")
    val abis: String,
    @Json(name = "group_chat_id")
    val chatGroupId: List<String>?,
)
