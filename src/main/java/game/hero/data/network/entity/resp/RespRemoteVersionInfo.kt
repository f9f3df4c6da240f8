/*
 * Moshi-mapped version metadata of a remote package: game_id, package name, apk_sign_sha1 (held in
 * sha256), size, version code and name, plus two Boolean flags, all required by the generated
 * adapter.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespRemoteVersionInfo(

    @Json(name = "game_id")
    val apkId: String,

    @Json(name = "apk_package_name")
    val pkgName: String,

    @Json(name = "apk_sign_sha1")
    val sha256: String,

    @Json(name = "size")
    val size: Long,

    @Json(name = "apk_version_code")
    val versionCode: Long,

    @Json(name = "apk_version")
    val versionName: String,

    /**
     * 是否准允上传
     */
    @Json(name = "can_upload")
    val canUpload: Boolean,

    /**
     * 是否准允分享
     */
    @Json(name = "can_share")
    val canShare: Boolean

)
