/*
 * Pairs a game_id with an index position, parsed from a response by Moshi.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespRequestDownloadResult(
    @Json(name = "game_id")
    val apkId: String,
    @Json(name = "index")
    val position: Int
)
