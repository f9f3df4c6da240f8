package game.hero.data.network.entity.user

import game.hero.data.network.adapter.StringToInt
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
