/*
 * A request entry for one local app: a package name, a signature string sent as sign_sha1, and a
 * Long version code.
 */
package game.hero.data.network.entity.chat.group.files

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqGroupFilePlusLocalInfo(
    @Json(name = "package")
    val pkgName: String,
    @Json(name = "sign_sha1")
    val sha256: String,
    @Json(name = "version_code")
    val versionCode: Long,
)
