/*
 * Holds the request for replying under a first-level comment of a post; the reply target and
 * mentioned user are nullable and may be omitted.
 */
package game.hero.data.network.entity.reply.create.req

import game.hero.data.network.adapter.StringToInt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the generated ReqCreateBelroZoParamJsonAdapter through this annotation.
 */
@JsonClass(generateAdapter = true)
data class ReqCreateBelroZoParam(
    @param:Json(name = "post_id")
    @field:StringToInt
    val postId: String, //帖子 ID

    @param:Json(name = "content")
    val content: String, //评论内容

    @param:Json(name = "comment_id")
    @field:StringToInt
    val topReplyId: String, //1 级评论 ID

    @param:Json(name = "parent_id")
    @field:StringToInt
    val toReplyId: String?, //被回复的 2 级评论 ID

    @param:Json(name = "to_uid")
    @field:StringToInt
    val toUserId: String? //被 @用户 ID
)
