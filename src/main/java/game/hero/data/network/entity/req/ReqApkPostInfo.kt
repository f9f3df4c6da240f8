package game.hero.data.network.entity.req

/**
 * Request body describing one installed app; Kotlin property names differ from the JSON keys, so
 * the keys come only from the Json annotations.
 */
@s7.JsonClass(generateAdapter = true)
data class ReqApkPostInfo(
	@s7.Json(name = "installed_at") val installTime: Long,
	@s7.Json(name = "name") val label:       String,
	@s7.Json(name = "package_name") val pkgName:      String,
	@s7.Json(name = "sign_sha1") val sha256:       String,// sha1
	@s7.Json(name = "type") val type:        Int,
	@s7.Json(name = "version") val version:       String?,//versionName
	@s7.Json(name = "version_code") val versionCode: Long,
	@s7.Json(name = "is_system") val isSystem:     Boolean,
)
