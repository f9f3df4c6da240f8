/*
 * Moshi-mapped remote file reference: host, object_key, md5, from, width and height, each
 * non-null, so the generated adapter requires every key.
 */
package game.hero.data.network.entity.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespRemoteUrl(

    @Json(name = "host")
    val host: String,

    @Json(name = "object_key")
    val path: String,

    @Json(name = "md5")
    val md5: String,

    @Json(name = "from")
    val source: Int,

    @Json(name = "width")
    val width: Int,

    @Json(name = "height")
    val height: Int,

)
