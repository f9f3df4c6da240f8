/*
 * Holds an IP block and the host names it applies to, mapped from JSON.
 */
package game.hero.lib.dns

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IpBlockConfig(
    @param:Json(name = "ipBlock") val ipBlock: String,
    @param:Json(name = "hostList") val hostList: List<String>
)
