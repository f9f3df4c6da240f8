/*
 * Describes one package (its name, a signing hash, a version code and whether it is a system app)
 * as JSON through a Moshi-generated adapter.
 */
package game.hero.data.network.entity.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUploadApkParam(
    @Json(name = "package")
    val pkgName: String,
    @Json(name = "sign_sha1")
    val sha256: String,
    @Json(name = "version_code")
    val versionCode: Long,
    @Json(name = "is_system")
    val isSystem: Boolean
)
