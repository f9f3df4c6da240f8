/*
 * The decoded server response carries two integer group-creation limits, mapped from snake_case
 * JSON keys, and Moshi generates its adapter.
 */
package game.hero.data.network.entity.chat.group.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespGroupCreateRule(
    /**
     * 私密群组成员最大数量
     */
    @Json(name = "private_member_max")
    val privateMaxUser: Int,
    /**
     * 公开群最多允许创建多少个
     */
    @Json(name = "public_group_max")
    val publicMaxGroup: Int,
)
