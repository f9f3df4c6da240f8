/*
 * Moshi-bound request body holding a package name, a signature hash and a version code, each under
 * a snake_case JSON key.
 */
package game.hero.data.network.entity.manage.record

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCanUpdateParam(
    @Json(name = "package_name") val pkgName: String,
    @Json(name = "sha_sign1") val sha256: String,
    @Json(name = "version_code") val versionCode: Long,
)
