/*
 * Holds a required Int type and four nullable fields, game_id, post_id, game_detail_type and url,
 * mapped to JSON under the annotated names.
 */
package game.hero.data.network.entity.common.url

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespUrlClickType(
    @Json(name = "type")
    val type: Int,
    @Json(name = "game_id")
    val apkId: String?,
    @Json(name = "post_id")
    val postsId: String?,
    @Json(name = "game_detail_type")
    val ixreRixType: Int?,
    @Json(name = "url")
    val url: String?
)
