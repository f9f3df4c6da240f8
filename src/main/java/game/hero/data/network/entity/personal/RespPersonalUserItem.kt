/*
 * Holds one non-null user row from JSON: id, nickname, avatar string, two follow flags, and a time
 * read through the ShortTime qualifier.
 */
package game.hero.data.network.entity.personal

import game.hero.data.network.adapter.ShortTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespPersonalUserItem(
    @Json(name = "uid")
    val userId: String,
    @Json(name = "username")
    val nick:String,
    @Json(name = "avatar")
    val avatarUrl: String,
    @Json(name = "follow_status")
    val hasFollowed:Boolean,
    @Json(name = "followed_status")
    val hasFollowMe:Boolean,
    @Json(name = "time")
    @ShortTime
    val time:Long
)
