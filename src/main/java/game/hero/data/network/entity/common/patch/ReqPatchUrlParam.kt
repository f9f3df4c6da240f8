/*
 * Holds an object key, a source number and a Long size, mapped to JSON under the annotated names.
 */
package game.hero.data.network.entity.common.patch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqPatchUrlParam(
    @Json(name = "object_key")
    val path: String,
    @Json(name = "from")
    val source: Int,
    @Json(name = "size")
    val size: Long
)
