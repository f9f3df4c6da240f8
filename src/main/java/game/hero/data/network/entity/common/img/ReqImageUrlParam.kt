/*
 * Holds an object key, a source number, a width and a height, mapped to JSON under the annotated
 * names.
 */
package game.hero.data.network.entity.common.img

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqImageUrlParam(
    @Json(name = "object_key")
    val path: String,
    @Json(name = "from")
    val source: Int,
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int
)
