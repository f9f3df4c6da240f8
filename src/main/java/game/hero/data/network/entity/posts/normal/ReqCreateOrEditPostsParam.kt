/*
 * Describes the JSON request body for creating or editing a post. The keys id, game_id,
 * group_chat_id and tag may be null. The keys content, image, post_video and type must be present
 * and non-null when this is parsed.
 */
package game.hero.data.network.entity.posts.normal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import game.hero.data.network.entity.common.video.ReqVideoUrlParam

@JsonClass(generateAdapter = true)
data class ReqCreateOrEditPostsParam(
    @StringToInt @Json(name = "id") val remoteId: String?,

    @StringToInt @Json(name = "game_id") val apkId: String?,

    @Json(name = "content") val content: String,

    @Json(name = "group_chat_id") val groupId: String?,

    @Json(name = "tag") val topicStr: String?,

    @Json(name = "image") val imageList: List<ReqImageUrlParam>,

    @Json(name = "post_video") val videoList: List<ReqVideoUrlParam>,

    @Json(name = "type") val type: Int
)
