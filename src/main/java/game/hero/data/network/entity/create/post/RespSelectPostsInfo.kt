/*
 * Holds one post summary from a network response, with id, like and show counts, an optional title
 * and content, each bound to a JSON key.
 */
package game.hero.data.network.entity.create.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespSelectPostsInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "like_count")
    val likeCount: Int,
    @Json(name = "show_count")
    val showCount: Int,
    @Json(name = "title")
    val title: String?,
    @Json(name = "content")
    val content: String
)
