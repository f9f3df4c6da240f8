/*
 * Holds one recommended square entry: a required integer type with an optional post and an
 * optional topic list, read from "type", "post" and "topic".
 */
package game.hero.data.network.entity.square.recommend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.entity.posts.RespPostsItemInfo

@JsonClass(generateAdapter = true)
data class RespDaldaTorItem(
    @Json(name = "type") val type: Int,
    @Json(name = "post") val postsInfo: RespPostsItemInfo?,
    @Json(name = "topic") val topicList: List<RespDaldaTorTopicInfo>?
)
