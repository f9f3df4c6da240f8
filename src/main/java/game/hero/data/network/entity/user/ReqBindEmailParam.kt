/*
 * Request body carrying an email verification code, email address and verification type, with
 * Moshi generating its adapter.
 */
package game.hero.data.network.entity.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqBindEmailParam(
    //邮箱验证码
    @Json(name = "code")
    val code: String,
    //邮箱地址
    @Json(name = "email")
    val email: String,
    //验证邮箱类型
    @Json(name = "type")
    val type: Int
)
