/*
 * Request body describing one installed app, with each property sent under the snake_case key
 * named in its Json annotation.
 */
package game.hero.data.network.entity.req

/**
 * Moshi generates ReqApkPostInfoJsonAdapter for this class, and version is the only property that
 * may be null.
 */
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class ReqApkPostInfo(
	@com.squareup.moshi.Json(name = "installed_at") val installTime: Long,
	@com.squareup.moshi.Json(name = "name") val label:       String,
	@com.squareup.moshi.Json(name = "package_name") val pkgName:      String,
	@com.squareup.moshi.Json(name = "sign_sha1") val sha256:       String,// sha1
	@com.squareup.moshi.Json(name = "type") val type:        Int,
	@com.squareup.moshi.Json(name = "version") val version:       String?,//versionName
	@com.squareup.moshi.Json(name = "version_code") val versionCode: Long,
	@com.squareup.moshi.Json(name = "is_system") val isSystem:     Boolean,
)
