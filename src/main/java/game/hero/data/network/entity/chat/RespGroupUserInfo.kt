/*
 * A group member entry with a manager level, a nested simple user object and a follow flag.
 */
package game.hero.data.network.entity.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import userinfo.RespSimpleUserInfo

@JsonClass(generateAdapter = true)
data class RespGroupUserInfo(
    @Json(name = "manager_level") val level: Int,
    @Json(name = "user") val userInfo: RespSimpleUserInfo,
    @Json(name = "is_follow") val hasFollowed: Boolean
)
