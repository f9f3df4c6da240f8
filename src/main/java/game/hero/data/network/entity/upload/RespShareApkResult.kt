/*
 * Holds the single id string that Moshi reads from a JSON response.
 */
package game.hero.data.network.entity.upload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespShareApkResult(
    @Json(name = "id")
    val id: String
)
