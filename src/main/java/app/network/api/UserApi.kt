/*
 * Declares the Retrofit calls for user profiles and their records: profile, level and permission
 * lookups; paged lists of posts, comments, follows, fans, downloads and new users; and record
 * lists of subscriptions, likes and recruits. Account changes such as update, collect, email
 * binding, union account, blacklist and ban send a request body, while follow, role, avatar ban
 * and the lookups use query parameters. Most per-user lists take a uid as a query value next to a
 * PageParam map. Calls marked @ResponseData declare plain payload or List types, and the unmarked
 * ones here all declare PagingResponse.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.grade.RespAlroDorInfo
import game.hero.data.network.entity.grade.RespTalsaVioRecord
import game.hero.data.network.entity.manage.user.ReqUserManageParam
import game.hero.data.network.entity.manage.user.RespUserManageInfo
import game.hero.data.network.entity.personal.RespPersonalUserItem
import game.hero.data.network.entity.posts.RespPostsCommentItemInfo
import game.hero.data.network.entity.req.ReqBanUserParam
import game.hero.data.network.entity.req.ReqCollectParam
import game.hero.data.network.entity.req.ReqUserInfoUpdateParam
import game.hero.data.network.entity.resp.RespShareApkInfo
import game.hero.data.network.entity.resp.RespUserLikeRecord
import game.hero.data.network.entity.resp.RespUserReserveRecord
import game.hero.data.network.entity.resp.RespUserSockRecord
import game.hero.data.network.entity.square.RespSquarePersonalPostsInfo
import game.hero.data.network.entity.user.ReqBindEmailParam
import game.hero.data.network.entity.user.ReqConfirmEmailParam
import game.hero.data.network.entity.user.RespUserDloadRecord
import game.hero.data.network.entity.user.RespUserInfo
import game.hero.data.network.entity.user.RespUserPermission
import app.response.ApiResult
import app.response.PagingResponse
import userinfo.RespSimpleUserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import app.query.PageParam

interface UserApi {

    @GET("/v4/user/myCollectPostPageList")
    suspend fun loadCollectPosts(
        @QueryMap param: PageParam,
        @Query("key") searchWords: String,
        @Query("uid") uid: String
    ): PagingResponse<RespSquarePersonalPostsInfo>

    /**
     * This takes the same page arguments as loadCollectPosts, but the result is a plain List, so
     * no paging wrapper comes back.
     */
    @ResponseData
    @GET("/v4/user/subscribeList")
    suspend fun loadSubscribeList(
        @QueryMap param: PageParam,
        @Query("uid") uid: String,
        @Query("key") searchWords: String
    ): List<RespUserReserveRecord>

    /**
     * A null userId leaves uid out of the query string entirely.
     */
    @ResponseData
    @GET("/v4/user/info")
    suspend fun loadUserInfo(@Query("uid") userId: String?): RespUserInfo

    @ResponseData
    @GET("/v4/user/dayExperienceListLog")
    suspend fun loadDayExperienceLog(): List<RespTalsaVioRecord>

    @ResponseData
    @POST("/v4/userExt/unionAccount")
    suspend fun confirmUnionAccount(@Body param: ReqConfirmEmailParam): ApiResult

    /**
     * Takes a ReqUserManageParam body, a different type from the ReqBanUserParam that
     * blacklistUser sends.
     */
    @ResponseData
    @POST("/v4/user/ban")
    suspend fun banUser(@Body param: ReqUserManageParam): ApiResult

    @ResponseData
    @GET("/v4/user/levelInfo")
    suspend fun loadUserLevelInfo(): RespAlroDorInfo

    /**
     * Parameters and result type match loadCollectPosts; only the path differs.
     */
    @GET("/v4/user/myPostPageList")
    suspend fun loadMyPosts(
        @QueryMap param: PageParam,
        @Query("key") searchWords: String,
        @Query("uid") uid: String
    ): PagingResponse<RespSquarePersonalPostsInfo>

    /**
     * A GET that carries the ban as uid and type query values, with type sent as a decimal Int.
     */
    @ResponseData
    @GET("/v4/user/banAvatar")
    suspend fun banAvatar(
        @Query("uid") userId: String,
        @Query("type") type: Int
    ): ApiResult

    /**
     * This is a POST, but the arguments go in the query string, not the body.
     */
    @ResponseData
    @POST("/v4/user/follow")
    suspend fun followUser(
        @Query("to_uid") userId: String,
        @Query("status") status: Int
    ): ApiResult

    @GET("/v4/user/followPageList")
    suspend fun loadFollowList(
        @QueryMap param: PageParam,
        @Query("uid") userId: String
    ): PagingResponse<RespPersonalUserItem>

    @GET("/v4/user/myCommentPageList")
    suspend fun loadMyComments(
        @QueryMap param: PageParam,
        @Query("uid") uid: String
    ): PagingResponse<RespPostsCommentItemInfo>

    @ResponseData
    @GET("/v4/user/likeGames")
    suspend fun loadLikedGames(
        @QueryMap param: PageParam,
        @Query("uid") uid: String,
        @Query("key") searchWords: String
    ): List<RespUserLikeRecord>

    /**
     * A null status drops that key, e.g. loadRecruitList(p, null, "u1", "ab") sends the PageParam
     * entries, then uid=u1&key=ab, with no status.
     */
    @ResponseData
    @GET("/v4/user/recruitList")
    suspend fun loadRecruitList(
        @QueryMap param: PageParam,
        @Query("status") status: Int?,
        @Query("uid") uid: String,
        @Query("key") searchWords: String
    ): List<RespUserSockRecord>

    /**
     * The Boolean goes out as its text under switch_off, e.g. setUserRole("u1", true) requests
     * /v4/user/setUserRole?uid=u1&switch_off=true.
     */
    @ResponseData
    @GET("/v4/user/setUserRole")
    suspend fun setUserRole(
        @Query("uid") userId: String,
        @Query("switch_off") isManager: Boolean
    ): ApiResult

    @ResponseData
    @GET("/v4/user/permission")
    suspend fun loadUserPermission(): RespUserPermission

    /**
     * Same parameters and item type as loadFollowList and loadNewUserList; only the path differs.
     */
    @GET("/v4/user/fansPageList")
    suspend fun loadFansList(
        @QueryMap param: PageParam,
        @Query("uid") userId: String
    ): PagingResponse<RespPersonalUserItem>

    @ResponseData
    @POST("/v4/user/update")
    suspend fun updateUserInfo(@Body param: ReqUserInfoUpdateParam): ApiResult

    @ResponseData
    @POST("/v4/user/collect")
    suspend fun submitCollect(@Body param: ReqCollectParam): ApiResult

    @ResponseData
    @GET("/v4/user/isInvite")
    suspend fun loadShareInfo(): RespShareApkInfo

    /**
     * Search text is sent under key here, next to uid and the PageParam entries.
     */
    @GET("/v4/user/downloadLogPageList")
    suspend fun loadDownloadLog(
        @QueryMap param: PageParam,
        @Query("uid") userId: String,
        @Query("key") searchWords: String
    ): PagingResponse<RespUserDloadRecord>

    @GET("/v4/user/newUserPageList")
    suspend fun loadNewUserList(
        @QueryMap param: PageParam,
        @Query("uid") userId: String
    ): PagingResponse<RespPersonalUserItem>

    @ResponseData
    @POST("/v4/user/userBlackList")
    suspend fun blacklistUser(@Body param: ReqBanUserParam): ApiResult

    /**
     * A null groupId omits group_chat_id, so callers without a group id can still make this call.
     */
    @ResponseData
    @GET("/v4/user/settingInfo")
    suspend fun loadUserSettings(
        @Query("uid") userId: String,
        @Query("group_chat_id") groupId: String?
    ): RespUserManageInfo

    /**
     * Unlike the other body-carrying account calls, this returns RespSimpleUserInfo rather than
     * ApiResult.
     */
    @ResponseData
    @POST("/v4/userExt/bindEmail")
    suspend fun bindEmail(@Body param: ReqBindEmailParam): RespSimpleUserInfo

}
