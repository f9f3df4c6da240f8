/*
 * Holds one tagged span read from JSON: a required tag string plus required start and end
 * positions.
 */
package game.hero.data.network.entity.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetNorvoToInfo(
    @Json(name = "tag")
    val tag: String,
    @Json(name = "start_position")
    val startPosition: Int,
    @Json(name = "end_position")
    val endPosition: Int,
)
