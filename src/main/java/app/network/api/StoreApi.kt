/*
 * Declares Retrofit calls for store listings: recommended categories, category games, subscribe
 * and general ranks, and search. Each takes a PageParam map yet declares a bare List rather than a
 * PagingResponse, so no paging wrapper comes back with the items.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.resp.RespStoreApkInfo
import game.hero.data.network.entity.resp.RespStoreCategoryInfo
import game.hero.data.network.entity.resp.RespStoreReserveApkInfo
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import app.query.PageParam

interface StoreApi {

    /**
     * loadCalraLix is the only call here that returns RespStoreCategoryInfo items instead of game
     * entries.
     */
    @ResponseData
    @GET("/v4/store/recommend")
    suspend fun loadCalraLix(
        @QueryMap param: PageParam,
        @Query("area") area: String,
        @Query("store_type") type: String,
    ): List<RespStoreCategoryInfo>

    /**
     * This is the only call here without area and store_type; besides paging, category_id alone
     * selects the list.
     */
    @ResponseData
    @GET("/v4/store/categoryGames")
    suspend fun loadCategoryGames(
        @QueryMap param: PageParam,
        @Query("category_id") id: String,
    ): List<RespStoreApkInfo>

    @ResponseData
    @GET("/v4/store/subscribeRank")
    suspend fun loadSubscribeRank(
        @QueryMap param: PageParam,
        @Query("area") area: String,
        @Query("store_type") type: String,
    ): List<RespStoreReserveApkInfo>

    /**
     * Search text travels as key_word, while loadStoreRank uses a separate key parameter.
     */
    @ResponseData
    @GET("/v4/store/search")
    suspend fun searchStore(
        @QueryMap param: PageParam,
        @Query("area") area: String,
        @Query("store_type") type: String,
        @Query("key_word") words: String,
    ): List<RespStoreApkInfo>

    @ResponseData
    @GET("/v4/store/rank")
    suspend fun loadStoreRank(
        @QueryMap param: PageParam,
        @Query("area") area: String,
        @Query("store_type") type: String,
        @Query("key") key: String,
    ): List<RespStoreApkInfo>

}
