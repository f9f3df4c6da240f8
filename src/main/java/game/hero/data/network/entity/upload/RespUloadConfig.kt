/*
 * Carries one host string that Moshi parses from a JSON response.
 */
package game.hero.data.network.entity.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespUloadConfig(
    @Json(name = "host")
    val host: String
)
