/*
 * Declares the Retrofit calls for albums: creating, updating, reading, deleting and clearing them,
 * adding apps to them, listing and searching them, and listing the apps inside one. Each method is
 * a suspend function, so callers await it from a coroutine. The interface holds no state, and no
 * call here depends on another having run first. Paged calls take a PageParam whose entries
 * @QueryMap spreads into the query string, next to named values such as id and group_chat_id.
 * Methods marked @ResponseData declare a plain return type such as a list or an info object, while
 * the unmarked paged calls declare a PagingResponse wrapper. createAlbum and updateAlbum share
 * ReqCreateAlbumParam and both return a list of strings.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.album.RespCyriRaInfo
import game.hero.data.network.entity.album.detail.RespAlbumDetailInfo
import game.hero.data.network.entity.album.edit.RespAlbumEditInfo
import game.hero.data.network.entity.album.insert.ReqInsertAlbumParam
import game.hero.data.network.entity.album.insert.RespSolleRoItem
import game.hero.data.network.entity.album.list.RespAlbumItem
import game.hero.data.network.entity.create.album.ReqCreateAlbumLocalParam
import game.hero.data.network.entity.create.album.ReqCreateAlbumParam
import game.hero.data.network.entity.create.album.RespCreateAlbumLocalStatus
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
 * 关于专辑的接口
 */
interface AlbumService {
    //创建专辑
    @ResponseData
    @POST("/v4/collection/create")
    suspend fun createAlbum(@Body param: ReqCreateAlbumParam): List<String>


    //收藏关于软件的专辑
    @POST("/v4/collection/gameAddCollection")
    suspend fun addGameToAlbum(@Body param: ReqInsertAlbumParam): ApiResult

    //查询专辑
    @ResponseData
    @GET("/v4/collection/collectionInfo")
    suspend fun getAlbumEditInfo(@Query("id") albumId: String): RespAlbumEditInfo

    //获取所有专辑
    @GET("/v4/collection/collectionPageList")
    suspend fun getAlbumPage(@QueryMap pageParam: PageParam): PagingResponse<RespAlbumItem>

    //获取专辑详情
    @ResponseData
    @GET("/v4/collection/collectDetail")
    suspend fun getAlbumDetail(
        @Query("id") albumId: String,
        @QueryMap pageParam: PageParam,
        @Query("group_chat_id") chatGroupId: String
    ): RespAlbumDetailInfo

    //获取专辑中关于软件的列表
    @GET("/v4/collection/gamePageList")
    suspend fun getCyriRaPage(
        @QueryMap pageParam: PageParam,
        @Query("id") albumId: String,
        @Query("group_chat_id") chatGroupId: String,
        @Query("game_name") searchWords: String
    ): PagingResponse<RespCyriRaInfo>

    //获取软件对应的所有专辑
    @GET("/v4/collection/gameCollectionPageList")
    suspend fun getApkAlbumPage(
        @QueryMap pageParam: PageParam,
        @Query("game_id") apkId: String
    ): PagingResponse<RespSolleRoItem>

    /**
     * Posts to the collection log with no body. The album id goes as collection_id and
     * hasCollected goes as status, so callers must pass the collected state as an integer of their
     * own choosing rather than as a Boolean.
     */
    @ResponseData
    @POST("/v4/collection/collectionLog")
    suspend fun logAlbumCollected(
        @Query("collection_id") albumId: String,
        @Query("status") hasCollected: Int
    ): ApiResult

    //专辑列表里面的搜索接口
    @GET("/v4/collection/searchPageList")
    suspend fun searchAlbumPage(
        @QueryMap pageParam: PageParam,
        @Query("name") searchWords: String
    ): PagingResponse<RespAlbumItem>

    //更新专辑
    @ResponseData
    @POST("/v4/collection/update")
    suspend fun updateAlbum(@Body param: ReqCreateAlbumParam): List<String>

    //删除专辑
    @ResponseData
    @DELETE("/v4/collection/collectionDelete")
    suspend fun deleteAlbum(@Query("id") albumId: String): ApiResult

    //清空专辑
    @ResponseData
    @DELETE("/v4/collection/collectionDeleteAll")
    suspend fun deleteAllAlbumItems(@Query("id") albumId: String): ApiResult

    //收藏本地已安装的软件信息
    @ResponseData
    @POST("/v4/game/collectPackageVersion")
    suspend fun collectLocalAlbums(@Body list: List<ReqCreateAlbumLocalParam>): List<RespCreateAlbumLocalStatus>
}
