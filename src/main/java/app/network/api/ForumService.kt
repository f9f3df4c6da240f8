/*
 * Declares the forum calls: a paged list of new posts for one app, and the forum header for that
 * app.
 */
package app.network.api

import game.hero.data.network.adapter.ResponseData
import game.hero.data.network.entity.community.RespCommunityApkInfo
import game.hero.data.network.entity.community.RespCommunityApkItem
import app.response.PagingResponse
import app.query.PageParam
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ForumService {
    /**
     * The game, tab and sort ids all travel as query parameters beside the PageParam entries.
     */
    @GET("/v4/bbs/newPostPageList")
    suspend fun getNewPostPage(
        @QueryMap param: PageParam,
        @Query("game_id") apkId: String,
        @Query("tab_id") tabId: String,
        @Query("sort_id") sortId: String
    ): PagingResponse<RespCommunityApkItem>

    @ResponseData
    @GET("/v4/bbs/header")
    suspend fun getForumHeader(@Query("game_id") apkId: String): RespCommunityApkInfo
}
