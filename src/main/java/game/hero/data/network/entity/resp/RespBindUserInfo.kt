/*
 * Four required strings describing a bound user, each read from the JSON key in its @Json
 * annotation.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespBindUserInfo(
	@Json(name = "uid") val uid: String,
	@Json(name = "avatar") val avatarUrl: String,
	@Json(name = "phone_os") val devicesName: String,
	@Json(name = "username") val nick: String
)
