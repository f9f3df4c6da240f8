/*
 * Request body reporting a version mismatch for one game, pairing the server's version code and
 * name with the corrected ones. Moshi generates its adapter, and every property is required.
 */
package game.hero.data.network.entity.req

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class ReqApkVersionErrorParam(
	//游戏id
	@com.squareup.moshi.Json(name = "game_id") val apkId:             String,
	//服务器版本号
	@com.squareup.moshi.Json(name = "server_version_code") val serverVersionCode: Long,
	//服务器版本名
	@com.squareup.moshi.Json(name = "server_version") val serverVersionName: String,

	//正确的版本号
	@com.squareup.moshi.Json(name = "fix_version_code") val apkVersionCode:   Long,
	//正确的版本名
	@com.squareup.moshi.Json(name = "fix_version") val apkVersionName:   String

)
