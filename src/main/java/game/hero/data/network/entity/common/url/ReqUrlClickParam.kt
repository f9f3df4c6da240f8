/*
 * A JSON request body with a single required url string.
 */
package game.hero.data.network.entity.common.url

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqUrlClickParam(
    @Json(name = "url")
    val url: String,
)
