/*
 * Request key for looking up one remote app, serialized by the generated
 * ReqApkRemoteParamJsonAdapter, with all three properties required.
 */
package game.hero.data.network.entity.req

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class ReqApkRemoteParam(
        @com.squareup.moshi.Json(name = "package") val pkgName:     String,
        @com.squareup.moshi.Json(name = "sign_sha1") val sha256:      String,
        @com.squareup.moshi.Json(name = "version_code") val versionCode: Long
)
