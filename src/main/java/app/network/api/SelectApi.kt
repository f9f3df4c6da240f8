/*
 * Declares the Retrofit queries behind selection and search pickers: paged albums, posts, liked or
 * searched games and user info, plus one POST that turns a ReqSelectApkParam body into a plain
 * game list. Each paged call combines a PageParam map with a search string and returns a
 * PagingResponse.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo10
import game.hero.data.network.entity.create.post.RespSelectPostsInfo
import game.hero.data.network.entity.select.ReqSelectApkParam
import game.hero.data.network.entity.select.RespSelectAlbumInfo
import game.hero.data.network.entity.user.RespSimpleUserInfo3
import app.response.PagingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import app.query.PageParam

interface SelectApi {

    @GET("/v4/select/collectPageList")
    suspend fun loadCollectPage(
        @QueryMap pageParam: PageParam,
        @Query("type") type: String,
        @Query("name") searchWords: String
    ): PagingResponse<RespSelectAlbumInfo>

    @ResponseData
    @POST("/v4/select/game")
    suspend fun selectGames(@Body param: ReqSelectApkParam): List<RespSimpleApkInfo10>

    /**
     * Retrofit adds query parameters in declaration order, so name precedes the PageParam entries
     * here, as it does in searchGamesPage and loadUserInfoPage.
     */
    @GET("/v4/user/likeGamesPageList")
    suspend fun loadLikedGamesPage(
        @Query("name") searchWords: String,
        @QueryMap pagingParam: PageParam
    ): PagingResponse<RespSimpleApkInfo10>

    @GET("/v4/select/postPageList")
    suspend fun loadPostsPage(
        @QueryMap pageParam: PageParam,
        @Query("type") type: String,
        @Query("id") id: String,
        @Query("key") searchWords: String
    ): PagingResponse<RespSelectPostsInfo>

    @GET("/v4/game/searchPageList")
    suspend fun searchGamesPage(
        @Query("name") searchWords: String,
        @QueryMap pagingParam: PageParam
    ): PagingResponse<RespSimpleApkInfo10>

    /**
     * The search string goes out under keyword, not under name as in the game searches above.
     */
    @GET("/v4/user/infoPageList")
    suspend fun loadUserInfoPage(
        @Query("keyword") searchWords: String,
        @QueryMap pagingParam: PageParam
    ): PagingResponse<RespSimpleUserInfo3>

}
