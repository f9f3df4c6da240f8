/*
 * Declares the Retrofit suspend calls for a single app and for app lists: likes, subscriptions,
 * details, downloads, upgrades, language packs, icons, search, rankings, deletion, and the owner
 * and manager settings. Most paths sit under /v4/game, but a few reach /v4/post, /v4/user, /v4/tag
 * and /v4/collection. Paged lists take a PageParam spread into the query string, and the group and
 * rank pages also post a JSONObject filter as the body. Unmarked paged calls return a
 * PagingResponse wrapper, while the paged calls marked @ResponseData return a plain list. The
 * interface keeps no state.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.album.list.RespAlbumItem
import game.hero.data.network.entity.apk.RespApkPostsItem
import game.hero.data.network.entity.apk.req.ReqPostApkIconParam
import game.hero.data.network.entity.apk.resp.RespApkAboutInfo
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo12
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo14
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo4
import game.hero.data.network.entity.download.RespApkDownTypeInfo
import game.hero.data.network.entity.manage.apk.ReqSolveRioWithManagerParam
import game.hero.data.network.entity.manage.apk.ReqSolveRioWithOwnerParam
import game.hero.data.network.entity.manage.apk.RespSolveRioInfoWithManager
import game.hero.data.network.entity.manage.apk.RespSolveRioInfoWithOwner
import game.hero.data.network.entity.manage.record.ReqCanUpdateParam
import game.hero.data.network.entity.manage.record.RespCanUpdateItem
import game.hero.data.network.entity.patch.ReqCreateAppPatchParam
import game.hero.data.network.entity.patch.RespPatchInfo
import game.hero.data.network.entity.req.ReqApkPostInfo
import game.hero.data.network.entity.req.ReqApkVersionErrorParam
import game.hero.data.network.entity.req.ReqHomeDownloadUrlParam
import game.hero.data.network.entity.resp.RespApkDownInfo
import game.hero.data.network.entity.resp.RespIndexApkInfo
import game.hero.data.network.entity.resp.RespValmeRenRecord
import game.hero.data.network.entity.resp.RespRequestDownloadResult
import game.hero.data.network.entity.resp.RespRequestDownloadStatus
import game.hero.data.network.entity.resp.RespRequestUpdateResult
import game.hero.data.network.entity.resp.RespSearchApkInfo
import game.hero.data.network.entity.resp.detail.apk.RespIxreRixInfo
import game.hero.data.network.entity.resp.filter.RespApkFilterInfo
import game.hero.data.network.entity.resp.search.RespSearchHomeInfo
import game.hero.data.network.entity.resp.search.RespSearchHomePrepareInfo
import app.response.ApiResult
import app.response.PagingResponse
import app.query.PageParam
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 关于软件的接口
 */
interface ApkService {
    // 点赞软件
    @ResponseData
    @POST("/v4/game/gameLike")
    suspend fun likeApk(
        @Query("game_id") apkId: String,
        @Query("type") likeType: Int,
        @Query("is_del") cancelLike: Int
    ): ApiResult

    /**
     * Returns the trend posts of one app page by page. When postsType is null, Retrofit leaves the
     * type parameter out of the URL instead of sending an empty value.
     */
    @GET("/v4/post/gameTrendsPageList")
    suspend fun getApkTrendsPage(
        @QueryMap pageParam: PageParam,
        @Query("game_id") gameId: String,
        @Query("type") postsType: String?
    ): PagingResponse<RespApkPostsItem>

    /**
     * Takes the search words as name plus an order string. It returns one RespSearchHomeInfo
     * object rather than a page, so no PageParam is sent.
     */
    @ResponseData
    @GET("/v4/game/searchHome")
    suspend fun searchBeltaLix(
        @Query("name") searchWords: String,
        @Query("order") order: String
    ): RespSearchHomeInfo

    /**
     * Sends every ReqApkPostInfo in the list together as one request body, so a single call covers
     * several posts. An empty list still makes the request.
     */
    @ResponseData
    @POST("/v4/user/report")
    suspend fun reportApkPosts(@Body list: List<ReqApkPostInfo>): ApiResult

    // 上报软件版本错误
    @ResponseData
    @POST("/v4/game/fixGameVersion")
    suspend fun fixApkVersion(@Body param: ReqApkVersionErrorParam): ApiResult

    //获取游戏补丁列表
    @GET("/v4/game/languagePacksPageList")
    suspend fun getApkLanguagePackPage(
        @QueryMap pageParam: PageParam,
        @Query("package_name") pkgName: String
    ): PagingResponse<RespPatchInfo>

    /**
     * Posts a new language pack as ReqCreateAppPatchParam. Existing packs are read per package
     * name through getApkLanguagePackPage, which returns RespPatchInfo pages.
     */
    @ResponseData
    @POST("/v4/game/uploadLanguagePacks")
    suspend fun uploadApkLanguagePack(@Body param: ReqCreateAppPatchParam): ApiResult

    //软件升级接口
    @ResponseData
    @POST("/v4/game/gameIsUpgrade")
    suspend fun checkApkUpgrades(@Body param: List<ReqCanUpdateParam>): List<RespCanUpdateItem>

    /**
     * Asks about one app by id and returns RespRequestUpdateResult. By contrast, checkApkUpgrades
     * takes a list of ReqCanUpdateParam and answers for many apps in one request.
     */
    @ResponseData
    @GET("/v4/game/gameUpgrade")
    suspend fun requestApkUpdate(@Query("game_id") apkId: String): RespRequestUpdateResult

    //订阅软件
    @ResponseData
    @POST("/v4/game/subscribe")
    suspend fun subscribeApk(@Query("game_id") apkId: String): ApiResult

    //取消订阅的软件
    @ResponseData
    @POST("/v4/game/unSubscribe")
    suspend fun unsubscribeApk(@Query("game_id") apkId: String): ApiResult

    //软件信息接口
    @ResponseData
    @GET("/v4/game/baseInfo")
    suspend fun getApkBaseInfo(@Query("game_id") apkId: String): RespSimpleApkInfo4

    // 软件介绍接口
    @ResponseData
    @POST("/v4/game/detailDescription")
    suspend fun getApkDescription(
        @Query("game_id") apkId: String?,
        @Query("package_name") pkgName: String?,
        @Query("area") area: String?
    ): RespApkAboutInfo

    //软件详情接口
    @ResponseData
    @GET("/v4/game/detail")
    suspend fun getIxreRix(
        @Query("game_id") apkId: String?,
        @Query("package_name") pkgName: String?,
        @Query("area") area: String?
    ): RespIxreRixInfo

    // 获取软件分组列表
    @POST("/v4/game/groupPageList")
    suspend fun getApkGroupPage(
        @QueryMap pageParam: PageParam,
        @Body filter: JSONObject
    ): PagingResponse<RespSimpleApkInfo12>

    // 获取软件下载类型
    @ResponseData
    @GET("/v4/game/downloadType")
    suspend fun getApkDownloadType(
        @Query("game_id") apkId: String,
        @Query("abis") abis: String,
        @Query("group_chat_id") groupId: String
    ): RespApkDownTypeInfo

    /**
     * Takes the same three optional identifiers as getApkDescription and getIxreRix. Each null one
     * is omitted from the query, so a caller may pass only an id, or only a package name and area.
     */
    @ResponseData
    @GET("/v4/game/shouldDownload")
    suspend fun shouldDownloadApk(
        @Query("game_id") apkId: String?,
        @Query("package_name") pkgName: String?,
        @Query("area") area: String?
    ): RespRequestDownloadResult

    // 获取下载领取状态
    @ResponseData
    @GET("/v4/game/downloadReceive")
    suspend fun receiveApkDownload(
        @Query("game_id") apkId: String,
        @Query("package_name") pkgName: String
    ): RespRequestDownloadStatus

    // 获取软件下载信息
    @ResponseData
    @GET("/v4/game/apkDownloader")
    suspend fun getApkDownloader(
        @Query("game_id") apkId: String,
        @Query("abis") abis: String,
        @Query("collection_id") albumId: String?,
        @Query("group_chat_id") groupId: String?
    ): RespApkDownInfo

    // 搜索页推荐
    @ResponseData
    @GET("/v4/game/recommendSearch")
    suspend fun getRecommendSearch(): RespSearchHomePrepareInfo

    /**
     * Takes a PageParam but returns a plain list rather than a PagingResponse, so any paging state
     * has to be kept by the caller. A null infoFrom or order is dropped from the URL.
     */
    @ResponseData
    @GET("/v4/game/search")
    suspend fun searchApk(
        @QueryMap param: PageParam,
        @Query("name") searchWords: String,
        @Query("info_from") infoFrom: Int?,
        @Query("order") order: String?
    ): List<RespSearchApkInfo>

    /**
     * Posts ReqHomeDownloadUrlParam and declares ApiResult as its return rather than a dedicated
     * type.
     */
    @ResponseData
    @POST("/v4/game/gwUrl")
    suspend fun getApkDownloadUrl(@Body param: ReqHomeDownloadUrlParam): ApiResult

    //软件排行榜接口
    @ResponseData
    @GET("/v4/game/list")
    suspend fun getStockRecord(
        @QueryMap pageParam: PageParam,
        @Query("sort") rankingType: String = "recruit"
    ): List<RespValmeRenRecord>

    /**
     * Returns a plain list for the page described by the PageParam entries; unlike the trends and
     * rank pages, no wrapper is declared.
     */
    @ResponseData
    @GET("/v4/game/newGames")
    suspend fun getNewApkPage(@QueryMap pageParam: PageParam): List<RespIndexApkInfo>

    @ResponseData
    @GET("/v4/game/subscribeGames")
    suspend fun getSubscribedApkPage(@QueryMap pageParam: PageParam): List<RespIndexApkInfo>

    /**
     * Its path lies under /v4/collection and returns RespAlbumItem pages for a game id.
     * AlbumService.getApkAlbumPage sends the same game_id but returns RespSolleRoItem pages.
     */
    @GET("/v4/collection/collectPageListByGameId")
    suspend fun getApkAlbumPageByGameId(@QueryMap param: PageParam,@Query("game_id") apkId:String): PagingResponse<RespAlbumItem>

    /**
     * The icon details travel only in the ReqPostApkIconParam body; no game_id query is added,
     * unlike most calls here.
     */
    @ResponseData
    @POST("/v4/game/uploadIcon")
    suspend fun uploadApkIcon(@Body param: ReqPostApkIconParam): ApiResult

    // 获取筛选标签
    @ResponseData
    @GET("/v4/tag/list")
    suspend fun getApkTags(): RespApkFilterInfo

    // 排行榜列表接口
    @POST("/v4/game/gameRankPageList")
    suspend fun getApkRankPage(@QueryMap pageParam: PageParam, @Body filter: JSONObject):
            PagingResponse<RespSimpleApkInfo14>

    /**
     * Sends the app id under the query name id, whereas the other single-app calls here use
     * game_id.
     */
    @ResponseData
    @DELETE("/v4/game/delete")
    suspend fun deleteApk(@Query("id") apkId: String): ApiResult

    /**
     * Saves the owner's settings for an app; getPelmeNixSetting reads them back.
     */
    @ResponseData
    @POST("/v4/game/ownerSettingUpdate")
    suspend fun updatePelmeNixSetting(@Body param: ReqSolveRioWithOwnerParam): ApiResult

    // 修改软件管理者的信息
    @ResponseData
    @POST("/v4/game/gameDetailUpdate")
    suspend fun updateApkManagerDetail(@Body param: ReqSolveRioWithManagerParam): ApiResult

    // 软件管理者信息
    @ResponseData
    @GET("/v4/game/gameDetailSetting")
    suspend fun getApkManagerDetail(@Query("game_id") apkId: String): RespSolveRioInfoWithManager

    // 软件所有者的管理信息
    @ResponseData
    @GET("/v4/game/ownerSettingInfo")
    suspend fun getPelmeNixSetting(@Query("game_id") apkId: String): RespSolveRioInfoWithOwner
}
