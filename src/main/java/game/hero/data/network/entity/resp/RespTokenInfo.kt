/*
 * Carries a token string together with the RespUserInfo that the "user" key holds.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.user.RespUserInfo

@JsonClass(generateAdapter = true)
data class RespTokenInfo(
    @Json(name = "token") val token : String,
    @Json(name = "user") val userInfo: RespUserInfo,
)
