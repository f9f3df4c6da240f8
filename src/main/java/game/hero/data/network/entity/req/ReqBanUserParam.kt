/*
 * Request body with uid and status keys, where userId carries the StringToInt qualifier and Moshi
 * generates the adapter.
 */
package game.hero.data.network.entity.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.StringToInt

@JsonClass(generateAdapter = true)
data class ReqBanUserParam(
    @Json(name = "uid") @StringToInt val userId: String,
    @Json(name = "status") val status: Int
)
