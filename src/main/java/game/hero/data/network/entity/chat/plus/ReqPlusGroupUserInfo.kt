/*
 * Member entry sent as uid; the StringToInt qualifier chooses which adapter handles userId.
 */
package game.hero.data.network.entity.chat.plus

import game.hero.data.network.adapter.StringToInt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqPlusGroupUserInfo(
    @Json(name = "uid")
    @StringToInt
    val userId: String,
)
