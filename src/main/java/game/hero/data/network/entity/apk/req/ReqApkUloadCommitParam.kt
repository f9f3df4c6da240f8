/*
 * Request bodies for the upload commit. A package is described either by its details (Pkg) or by
 * an existing id (ApkId), and both forms carry an ExtInfo of images and a reason.
 */
package game.hero.data.network.entity.apk.req

import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pkg and ApkId share this sealed parent. ExtInfo is nested here but does not extend it.
 */
sealed class ReqApkUloadCommitParam {

    @JsonClass(generateAdapter = true)
    data class Pkg(
        @Json(name = "apk_sign_sha1") val sha256: String,
        @Json(name = "name") val label: String,
        @Json(name = "package_name") val pkgName: String,
        @Json(name = "recommend_reason") val extInfo: ExtInfo,
        @Json(name = "type") val apkType: Int,
        @Json(name = "version") val versionName: String,
        @Json(name = "version_code") val versionCode: Long,
        @Json(name = "need_upload") val needUpload: Boolean,
    ) : ReqApkUloadCommitParam()


    /**
     * Identifies the package by game_id. Its String value is read and written through the adapter
     * Moshi registers under the StringToInt qualifier, not the plain String adapter.
     */
    @JsonClass(generateAdapter = true)
    data class ApkId(
        @StringToInt
        @Json(name = "game_id") val apkId: String,
        @Json(name = "recommend_reason") val extInfo: ExtInfo,
        @Json(name = "type") val apkType: Int,
        @Json(name = "need_upload") val needUpload: Boolean,

    ) : ReqApkUloadCommitParam()

    /**
     * Shared by both request forms under the JSON key recommend_reason. It needs a non-null image
     * list and a reason.
     */
    @JsonClass(generateAdapter = true)
    data class ExtInfo(
        @Json(name = "images") val imageList: List<ReqImageUrlParam>,
        @Json(name = "reason") val reason: String
    )
}
