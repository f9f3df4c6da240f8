/*
 * Declares the Retrofit suspend calls used by moderation screens: paged listings of waiting,
 * reported and audited games, posts and comments, plus actions that review or take off items and
 * fetch their audit logs. Every call here sends its arguments as URL query parameters, including
 * the POST calls, so none has a request body. Paged lists merge PageParam's map entries into the
 * query string and declare a PagingResponse result, while calls marked @ResponseData declare a
 * plain payload type. A non-2xx status makes a suspend call throw HttpException rather than
 * return.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.detail.posts.RespReplyPermission
import game.hero.data.network.entity.resp.RespApkDownInfo
import game.hero.data.network.entity.square.RespSquareVerifyReply
import game.hero.data.network.entity.verify.apk.RespVerifyIxreRix
import game.hero.data.network.entity.verify.apk.RespVerifyApkRecordItem
import game.hero.data.network.entity.verify.apk.RespVerifyApkWaitItem
import game.hero.data.network.entity.verify.posts.RespDorlaDorDetail
import game.hero.data.network.entity.verify.report.RespVerifyReportItem
import app.response.ApiResult
import app.response.PagingResponse
import app.square.SquareItemWithStatus
import app.square.SquarePostsItem
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import app.query.PageParam

interface AuditApi {

    @GET("/v4/audit/gamePageList")
    suspend fun loadWaitingApks(@QueryMap param: PageParam): PagingResponse<RespVerifyApkWaitItem>

    /**
     * A null reportId drops report_id from the URL, e.g. reviewApk("a1", null, 2) posts to
     * /v4/audit/game?game_id=a1&status=2.
     */
    @ResponseData
    @POST("/v4/audit/game")
    suspend fun reviewApk(
        @Query("game_id") apkId: String,
        @Query("report_id") reportId: String?,
        @Query("status") status: Int
    ): ApiResult

    @ResponseData
    @POST("/v4/audit/takeOff")
    suspend fun takeOffApk(
        @Query("game_id") apkId: String,
        @Query("report_id") reportId: String?
    ): ApiResult

    @GET("/v4/comment/preAuditPageList")
    suspend fun loadPreAuditComments(
        @QueryMap pagingParam: PageParam,
        @Query("key") words: String
    ): PagingResponse<RespSquareVerifyReply>

    /**
     * A GET whose two ids are both non-null, so report_id is always sent here, unlike reviewApk
     * and takeOffApk.
     */
    @ResponseData
    @GET("/v4/user/invalidReport")
    suspend fun invalidateReport(
        @Query("game_id") apkId: String,
        @Query("report_id") reportId: String
    ): ApiResult

    @ResponseData
    @GET("/v4/audit/logList")
    suspend fun loadApkAuditLog(@Query("game_id") apkId: String): RespVerifyIxreRix

    @ResponseData
    @GET("/v4/audit/postLog")
    suspend fun loadPostAuditLog(@Query("origin_id") postsId: String): RespDorlaDorDetail

    @GET("/v4/audit/auditPostPageList")
    suspend fun loadAuditPosts(
        @QueryMap pagingParam: PageParam,
        @Query("key") words: String
    ): PagingResponse<SquareItemWithStatus>

    /**
     * A null filter leaves the status key out of the query string entirely rather than sending an
     * empty value.
     */
    @GET("/v4/audit/auditBeforePostPageList")
    suspend fun loadPreAuditPosts(
        @QueryMap pagingParam: PageParam,
        @Query("key") words: String,
        @Query("status") filter: Int?
    ): PagingResponse<SquarePostsItem>

    @ResponseData
    @GET("/v4/audit/gameDownLoad")
    suspend fun loadApkDownload(@Query("game_id") apkId: String): RespApkDownInfo

    @ResponseData
    @POST("/v4/audit/post")
    suspend fun auditPost(
        @Query("id") postsId: String,
        @Query("status") status: Int,
        @Query("tags") topic: String
    ): ApiResult

    @GET("/v4/user/reportGamePageList")
    suspend fun loadReportedGames(
        @QueryMap pagingParam: PageParam,
        @Query("type") type: Int
    ): PagingResponse<RespVerifyReportItem>

    @GET("/v4/audit/auditGamePageList")
    suspend fun loadAuditedGames(
        @QueryMap param: PageParam,
        @Query("key") searchWords: String
    ): PagingResponse<RespVerifyApkRecordItem>

    /**
     * The postsId argument is sent under the comment_id key, and the result is a
     * RespReplyPermission rather than an ApiResult.
     */
    @ResponseData
    @POST("/v4/audit/comment")
    suspend fun auditComment(
        @Query("comment_id") postsId: String,
        @Query("status") status: Int
    ): RespReplyPermission

}
