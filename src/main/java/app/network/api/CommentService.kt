package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.detail.posts.RespPostsReplySecondaryInfo
import game.hero.data.network.entity.detail.posts.RespPostsReplyTopInfo
import game.hero.data.network.entity.reply.create.req.ReqCreateBelroZoParam
import game.hero.data.network.entity.reply.create.req.ReqCreateTopReplyParam
import app.response.ApiResult
import app.response.PagingResponse
import app.query.PageParam
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 关于评论的接口
 */
interface CommentService {
    // 获取二级回复
    @GET("/v4/comment/replyPageList")
    suspend fun getBelroZoPage(
        @QueryMap pagingParam: PageParam,
        @Query("post_id") postsId: String,
        @Query("comment_id") topReplyId: String
    ): PagingResponse<RespPostsReplySecondaryInfo>

    //回复二级评论
    @ResponseData
    @POST("/v4/comment/commitReply")
    suspend fun commitBelroZo(@Body param: ReqCreateBelroZoParam): RespPostsReplySecondaryInfo

    //回复评论
    @ResponseData
    @POST("/v4/comment/commitComment")
    suspend fun commitTopReply(@Body param: ReqCreateTopReplyParam): RespPostsReplyTopInfo

    // 删除评论
    @ResponseData
    @DELETE("/v4/comment/delete")
    suspend fun deleteComment(@Query("id") replyId: String): ApiResult
}
