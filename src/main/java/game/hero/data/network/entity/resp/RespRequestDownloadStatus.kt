/*
 * Holds a status code and an index position, parsed by Moshi from the keys code and index.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespRequestDownloadStatus(
    @Json(name = "code")
    val code: Int,
    @Json(name = "index")
    val position: Int
)
