/*
 * Carries an email address and an integer type, both required, under the JSON keys email and type.
 */
package game.hero.data.network.entity.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqSendEmailCodeParam(
    @Json(name = "email")
    val email: String,
    @Json(name = "type")
    val type: Int,
)
