package game.hero.data.network.entity.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.user2.SimpleUserInfo2

@JsonClass(generateAdapter = true)
data class RespGroupUserInfo(
    @Json(name = "manager_level") val level: Int,
    @Json(name = "user") val userInfo: SimpleUserInfo2,
    @Json(name = "is_follow") val hasFollowed: Boolean
)
