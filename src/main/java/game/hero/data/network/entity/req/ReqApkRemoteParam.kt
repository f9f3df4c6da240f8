package game.hero.data.network.entity.req

/**
 * Request body identifying an app by package, signing digest and version code.
 */
@s7.JsonClass(generateAdapter = true)
data class ReqApkRemoteParam(
        @s7.Json(name = "package") val pkgName:     String,
        @s7.Json(name = "sign_sha1") val sha256:      String,
        @s7.Json(name = "version_code") val versionCode: Long
)
