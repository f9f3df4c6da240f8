/*
 * Declares Retrofit calls for the square feed: a paged post list, its header and notices, and
 * reporting a recommendation.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.square.RespSquareFindTop
import game.hero.data.network.entity.square.RespSquareNoticeItem
import app.response.ApiResult
import app.response.PagingResponse
import app.square.SquarePostsItem
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import app.query.PageParam

interface SquareApi {

    /**
     * The squareId argument is sent under the game_id key.
     */
    @ResponseData
    @GET("/v4/recommend/report")
    suspend fun reportRecommend(
        @Query("game_id") squareId: String,
        @Query("type") type: Int
    ): ApiResult

    /**
     * A null words or topic omits key or tag from the URL, so the same call serves plain, searched
     * and topic-filtered pages.
     */
    @GET("/v4/square/pageList")
    suspend fun loadSquarePage(
        @QueryMap pageParam: PageParam,
        @Query("key") words: String?,
        @Query("tag") topic: String?
    ): PagingResponse<SquarePostsItem>

    @ResponseData
    @GET("/v4/square/getSquareHeader")
    suspend fun loadSquareHeader(): RespSquareFindTop

    @ResponseData
    @GET("/v4/square/noticeList")
    suspend fun loadNoticeList(): List<RespSquareNoticeItem>

}
