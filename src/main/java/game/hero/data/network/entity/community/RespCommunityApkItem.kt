/*
 * Declares one community list entry with a required integer type and an optional post, both mapped
 * to JSON keys by Moshi.
 */
package game.hero.data.network.entity.community

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.posts.RespPostsItemInfo

@JsonClass(generateAdapter = true)
data class RespCommunityApkItem(
    @Json(name = "type") val type: Int,
    @Json(name = "post") val postsInfo: RespPostsItemInfo?,
)
