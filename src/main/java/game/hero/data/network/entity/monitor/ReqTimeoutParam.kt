/*
 * Request-timeout report whose Kotlin properties map onto the JSON keys path, reason, receive_at
 * and type.
 */
package game.hero.data.network.entity.monitor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqTimeoutParam(
    @Json(name = "path") val url: String,
    @Json(name = "reason") val reason: String,
    @Json(name = "receive_at") val time: Long,
    @Json(name = "type") val type: Int,
)
