/*
 * Holds the request for posting a first-level comment on a post; only post ID and content are
 * required, while the game ID and image list may be null.
 */
package game.hero.data.network.entity.reply.create.req

import game.hero.data.network.adapter.StringToInt
import game.hero.data.network.entity.common.img.ReqImageUrlParam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReqCreateTopReplyParam(
    @param:Json(name = "post_id")
    @field:StringToInt
    val postId: String, //帖子 ID

    @param:Json(name = "content")
    val content: String, //评论内容

    @param:Json(name = "game_id")
    @field:StringToInt
    val apkId: String?, //游戏ID

    @param:Json(name = "image")
    val image: List<ReqImageUrlParam>? //图片
)
