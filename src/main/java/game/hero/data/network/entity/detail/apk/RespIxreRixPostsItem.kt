/*
 * Holds one item with an integer type code and an optional post, read from the JSON keys "type"
 * and "post".
 */
package game.hero.data.network.entity.detail.apk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.posts.RespPostsItemInfo

@JsonClass(generateAdapter = true)
data class RespIxreRixPostsItem (
    @Json(name = "type")
    val type: Int,

    @Json(name = "post")
    val postsInfo: RespPostsItemInfo?
)
