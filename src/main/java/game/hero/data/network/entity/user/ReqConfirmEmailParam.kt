package game.hero.data.network.entity.user

import game.hero.data.network.adapter.StringToInt
import s7.Json
import s7.JsonClass

/**
 * 确认邮箱API参数
 */
@JsonClass(generateAdapter = true)
data class ReqConfirmEmailParam(
    //用户id
    @Json(name = "uid")
    @field:StringToInt
    val userId: String
)
