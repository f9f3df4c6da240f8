/*
 * Declares the recommendation calls: posting ReqIndexRecommendParam for a recommended list,
 * reporting a recommendation by game id and type, reading top tags up to a limit, and paging
 * featured albums.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.album.list.RespAlbumItem
import game.hero.data.network.entity.index.ReqIndexRecommendParam
import game.hero.data.network.entity.index.RespIndexRecommendInfo
import game.hero.data.network.entity.index.RespIndexTypeInfo
import app.response.ApiResult
import app.response.PagingResponse
import app.query.PageParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RecommendService {
    //精品推荐列表
    @ResponseData
    @POST("/v4/game/getRecommendV1")
    suspend fun getRecommendList(@Body param: ReqIndexRecommendParam):  List<RespIndexRecommendInfo>

    //上报推荐统计
    @ResponseData
    @GET("/v4/recommend/report")
    suspend fun reportRecommend(
        @Query("game_id") apkId: String,
        @Query("type") type: Int
    ): ApiResult

    //获取推荐的标签
    @ResponseData
    @GET("/v4/tag/topList")
    suspend fun getTopTags(@Query("limit") limit: Int): List<RespIndexTypeInfo>

    @GET("/v4/collection/creamCollectPageList")
    suspend fun getCreamAlbumPage(@QueryMap paging: PageParam): PagingResponse<RespAlbumItem>
}
