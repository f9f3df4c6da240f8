/*
 * Request body that names an APK by its package name and the value sent as sha_sign1.
 */
package game.hero.data.network.entity.posts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCreateCourseApkInfo(
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "sha_sign1") val sha256: String,
)
