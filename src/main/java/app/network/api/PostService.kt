/*
 * Declares the Retrofit suspend calls for posts: album posts, normal and long posts with their
 * creation, editing, liking, hiding and deletion, tags, and the top-level comment list. Normal
 * posts use ReqCreateOrEditPostsParam for both create and edit, and long posts share
 * ReqCreateOrEditCourseParam the same way. Paged lists take a PageParam spread into the query
 * string and return PagingResponse, while every other call is marked @ResponseData. getPostTags
 * and createPost both return KeyValuePair, and each carries a KeyValueConfig naming id together
 * with name or uid. The interface keeps no state between calls.
 */
package app.network.api

import game.hero.data.network.adapter.KeyValueConfig
import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.detail.apk.RespIxreRixPostsItem
import game.hero.data.network.entity.detail.posts.RespPostsDetailInfo
import game.hero.data.network.entity.detail.posts.RespPostsReplyTopInfo
import game.hero.data.network.entity.posts.album.ReqCreateZallaViaParam
import game.hero.data.network.entity.posts.album.RespZallaViaListItem
import game.hero.data.network.entity.posts.course.ReqCreateOrEditCourseParam
import game.hero.data.network.entity.posts.normal.ReqCreateOrEditPostsParam
import app.response.ApiResult
import app.response.KeyValuePair
import app.response.PagingResponse
import app.query.PageParam
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PostService {
    /**
     * Pages the posts of one album, with the album id sent as id beside the PageParam entries.
     * commitAlbumPost returns a single RespZallaViaListItem, the same type these pages hold.
     */
    @GET("/v4/collection/collectPostPageList")
    suspend fun getAlbumPostPage(
        @Query("id") albumId: String,
        @QueryMap pagingParam: PageParam
    ): PagingResponse<RespZallaViaListItem>

    //确定发表帖子
    @ResponseData
    @POST("/v4/collection/commitPost")
    suspend fun commitAlbumPost(@Body param: ReqCreateZallaViaParam): RespZallaViaListItem

    //获取帖子详情
    @ResponseData
    @GET("/v4/post/detail")
    suspend fun getPostDetail(
        @Query("id") postsId: String,
        @Query("is_verify") isVerify: Boolean
    ): RespPostsDetailInfo

    //编辑帖子
    @ResponseData
    @POST("/v4/post/edit")
    suspend fun editPost(@Body param: ReqCreateOrEditPostsParam): ApiResult

    // 给帖子点赞
    @ResponseData
    @POST("/v4/post/like")
    suspend fun likePost(
        @Query("id") postsId: String,
        @Query("type") type: Int,
        @Query("is_del") isDel: Int
    ): ApiResult

    //获取帖子列表
    @GET("/v4/post/newGamePostPageList")
    suspend fun getApkPostPage(
        @QueryMap pageParam: PageParam,
        @Query("game_id") apkId: String
    ): PagingResponse<RespIxreRixPostsItem>

    // 删除全部帖子
    @ResponseData
    @DELETE("/v4/post/deleteAll")
    suspend fun deleteAllPosts(@Query("id") commentId: String): ApiResult

    // 删除按类型来的帖子
    @ResponseData
    @DELETE("/v4/post/deleteByTypeAndUid")
    suspend fun deletePostsByType(
        @Query("uid") userId: String,
        @Query("post_type") typeId: String
    ): ApiResult

    //获取帖子标签
    @KeyValueConfig(keyName = "id", valueName = "name")
    @ResponseData
    @GET("/v4/post/tags")
    suspend fun getPostTags(
        @Query("game_id") apkId: String,
        @Query("post_type") postsType: Int
    ): List<KeyValuePair>

    // 删除单个帖子
    @ResponseData
    @DELETE("/v4/post/delete")
    suspend fun deletePost(@Query("id") commentId: String): ApiResult

    /**
     * Sends post_id and an integer hidden flag as query parameters on a GET request and returns an
     * ApiResult. The delete calls name the post id as id, but this one names it post_id.
     */
    @ResponseData
    @GET("/v4/post/hidden")
    suspend fun hidePost(
        @Query("post_id") postsId: String,
        @Query("hidden") hidden: Int
    ): ApiResult

    // 编辑长文帖子
    @ResponseData
    @POST("/v4/post/longPostEdit")
    suspend fun editLongPost(@Body param: ReqCreateOrEditCourseParam): ApiResult


    //获取帖子回复列表
    @GET("/v4/comment/commentPageList")
    suspend fun getCommentPage(
        @QueryMap pagingParam: PageParam,
        @Query("post_id") commentId: String,
        @Query("sort") sort: String
    ): PagingResponse<RespPostsReplyTopInfo>


    //创建帖子
    @KeyValueConfig(keyName = "id", valueName = "uid")
    @ResponseData
    @POST("/v4/post/create")
    suspend fun createPost(@Body param: ReqCreateOrEditPostsParam): KeyValuePair

    // 创建长文帖子
    @ResponseData
    @POST("/v4/post/createLongPost")
    suspend fun createLongPost(@Body param: ReqCreateOrEditCourseParam): String
}
