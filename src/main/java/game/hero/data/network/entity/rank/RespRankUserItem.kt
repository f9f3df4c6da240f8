/*
 * Holds one ranking entry: a user, a time decoded through the ShortTime-qualified adapter, a
 * position, and a numeric value paired with its type code.
 */
package game.hero.data.network.entity.rank

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.ShortTime
import game.hero.data.network.entity.user.RespSimpleUserInfo3

@JsonClass(generateAdapter = true)
data class RespRankUserItem(
    @Json(name = "user") val userInfo: RespSimpleUserInfo3,

    @ShortTime @Json(name = "online_at") val activeTime: Long, // 角色在线时间

    @Json(name = "rank") val sort: Int, // 排名

    @Json(name = "num") val num: Long,

    @Json(name = "num_type") val numType: Int
)
